/*
 * Checks the popup that lists AppNode entries, runs a speed test on them and reports the one
 * picked, in one run on Robolectric. Two nodes are built from JSON with Gson and the popup is
 * shown with XPopup over the activity from Home.start(). The order of steps matters: rows are read
 * only once laid out, delay texts only once the test has written them, and the popup is shown a
 * second time after Cancel removes it so that a row tap can be checked. The chosen node reaches
 * the test only through the callback given to the constructor.
 */
package com.bravilin.shadowsocksr.newapp.widget

import androidx.recyclerview.widget.RecyclerView
import com.bravilin.shadowsocksr.Steps
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.activity.Home
import com.bravilin.shadowsocksr.newapp.data.AppNode
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NodesPopWindowTest {
    @Test
    fun listsTheNodesTestsTheirSpeedAndReportsTheChoice() {
        val a = Home.start()
        // A node on this machine, and one whose host gives no answer
        val nodes = arrayListOf("本机" to "127.0.0.1", "无效" to "").mapTo(ArrayList()) { (name, host) ->
            Gson().fromJson("""{"name":"$name","server":"$host","flags":"","mm":"未知"}""", AppNode::class.java)
        }
        // Stays null until the popup's callback fires, so the check after Cancel can tell that
        // nothing was reported.
        var chosen: AppNode? = null
        // The lambda keeps whichever AppNode the popup reports.
        val pop = NodesPopWindow(a, nodes, 0) { chosen = it }
        XPopup.Builder(a).asCustom(pop).show()
        val list = pop.findViewById<RecyclerView>(R.id.node_recycler)!!
        // Row 1 is read only once its view holder exists, that is once the list has been laid out
        // with both nodes.
        Steps.waitFor { list.findViewHolderForAdapterPosition(1) != null }
        // Rows keep the order of the list given, so index 1 is the node with the empty host.
        assertEquals("无效", Home.rowText(list, 1, R.id.item_node_text))
        // The speed test writes each node's delay, shown when the list is redrawn
        pop.findViewById<android.view.View>(R.id.node_test)!!.performClick()
        // The node with the empty host gets no delay and its row reads 超时; waiting for that row
        // marks the end of the speed test.
        Steps.waitFor { Home.rowText(list, 1, R.id.item_node_mm) == "超时" }
        assertTrue(Home.rowText(list, 0, R.id.item_node_mm).endsWith("ms"))
        // Cancel reports nothing; a tapped row is reported and closes the popup
        pop.findViewById<android.view.View>(R.id.node_cancel)!!.performClick()
        assertNull(chosen)
        // A dismissed popup is no longer attached to a parent view.
        assertNull(pop.parent)
        // The same popup instance is shown again, so the list found earlier is still its
        // RecyclerView.
        XPopup.Builder(a).asCustom(pop).show()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("无效", chosen!!.name)
        // Picking a row dismisses the popup just as Cancel does.
        assertNull(pop.parent)
    }
}
