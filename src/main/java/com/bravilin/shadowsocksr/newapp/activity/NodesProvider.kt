/*
 * Function object that returns the node list held in User.userInfo at the time it is called.
 */
package com.bravilin.shadowsocksr.newapp.activity

import com.bravilin.shadowsocksr.newapp.data.AppNode
import com.bravilin.shadowsocksr.newapp.data.User

class NodesProvider : () -> ArrayList<AppNode> {
    override fun invoke(): ArrayList<AppNode> {
        // userInfo must be set before invoke; if it is null, the !! throws NullPointerException.
        return User.userInfo!!.nodes
    }

    companion object {
        val INSTANCE = NodesProvider()
    }
}
