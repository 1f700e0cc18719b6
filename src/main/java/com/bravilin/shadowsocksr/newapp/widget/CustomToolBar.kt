/*
 * A toolbar view that inflates a fixed layout into itself and hands out its child views. All three
 * constructors call init, which inflates toolbar_layout_custom with this FrameLayout as parent and
 * caches each child in a lateinit field. The getters return those cached views, and the setters
 * change their text, color or visibility, so any of them works once a constructor has returned.
 */
package com.bravilin.shadowsocksr.newapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravilin.shadowsocksr.R
import me.hgj.mvvmhelper.ext.gone

class CustomToolBar:FrameLayout {

    /**
     * Each field is assigned only in init; reading one before init has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolBar : Toolbar
    private lateinit var toolBarTitle : AppCompatTextView
    private lateinit var toolBarRight : AppCompatImageView
    private lateinit var toolBarRight2 : AppCompatTextView
    private lateinit var toolBarIcon : RoundImageView
    private lateinit var  toolBarCL : ConstraintLayout

    constructor(context: Context) : super(context) {
        init(context, null)
    }
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(context,attributeSet)
    }
    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defAttr: Int
    ) : super(context, attributeSet, defAttr) {
        init(context, attributeSet)
    }

    private fun init(context: Context, attributeSet: AttributeSet?) {
        // Passing this as the root attaches the inflated layout to this view and returns this
        // view, so the lookups below search its new children.
        val contentView = LayoutInflater.from(context).inflate(R.layout.toolbar_layout_custom,this)
        // The !! throws NullPointerException during construction if the layout lacks this id; the
        // same holds for each lookup below.
        toolBar = contentView.findViewById(R.id.toolBar)!!
        // Clears the Toolbar's own title text, leaving toolbarTitle as the text shown.
        toolBar.title = ""
        toolBarTitle = contentView.findViewById(R.id.toolbarTitle)!!
        toolBarRight = contentView.findViewById(R.id.toolbarRight)!!
        toolBarRight2 = contentView.findViewById(R.id.toolbarRight2)!!
        toolBarIcon = contentView.findViewById(R.id.roundImageView2)!!
        toolBarCL = contentView.findViewById(R.id.toolBarCL)!!
    }

    fun getBaseToolBar():Toolbar {
        return toolBar
    }

    fun getCenterTitle():AppCompatTextView {
        return toolBarTitle
    }

    fun getRight1():AppCompatImageView {
        return toolBarRight
    }

    fun getRight2() : TextView {
        return toolBarRight2
    }

    /**
     * Returned with its concrete ConstraintLayout type, unlike getRight2, which widens its view to
     * TextView.
     */
    fun getToolBarCL() = toolBarCL

    fun setCenterTitle(titleStr:String) {
        toolBarTitle.text = titleStr
    }

    /**
     * The resource id is resolved through this view's context; an id that is not a string resource
     * makes getString throw.
     */
    fun setCenterTitle(textId:Int) {
        toolBarTitle.text = context.getString(textId)
    }

    /**
     * Hides only the round icon, through the gone() extension from the mvvmhelper library.
     */
    fun hideIcon() {
        toolBarIcon.gone()
    }

    /**
     * Colors the inner Toolbar, not this FrameLayout.
     */
    fun setToolbarBackGround(@ColorInt color: Int) {
        toolBar.setBackgroundColor(color)
    }

    fun setCenterTitleColor(@ColorInt color: Int) {
        toolBarTitle.setTextColor(color)
    }
}
