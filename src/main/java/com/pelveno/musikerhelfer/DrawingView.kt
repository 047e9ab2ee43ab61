/*
 * Strokes of all pages share one list, and each stroke carries the page it was drawn on. pagePaths
 * selects the strokes onPage accepts, and clearing, saving, loading and drawing all act on that
 * subset only. A touch stroke joins the list at its first point and grows as the finger moves, so
 * it shows before it ends.
 */
package com.pelveno.musikerhelfer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.notes.NotePageMatcher
import app.notes.PointData
import app.notes.StorablePath
import app.notes.TypeConstants

// The note layer over the PDF. It keeps the strokes of every page and draws, stores and loads
// those of the current page; eraser strokes clear what they pass over.
class DrawingView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    @JvmField var currentPage = 1
    @JvmField var isErasing = false
    var isDrawingModeEnabled = false
    // true once something was drawn that is not saved yet
    var drawing = false
    private var paintColor = Color.RED
    private var strokeWidth = 2f
    private val paths = ArrayList<StorablePath>()
    private var stroke: StorablePath? = null
    private val onPage = NotePageMatcher(this, 0)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    /**
     * Color and width are copied into each stroke at ACTION_DOWN, so a change affects only strokes
     * begun afterwards.
     */
    fun setPaintColor(color: Int) {
        paintColor = color
    }

    fun setStrokeWidth(width: Float) {
        strokeWidth = width
    }

    fun setIsErasing(erasing: Boolean) {
        isErasing = erasing
    }

    fun setIsDrawingEnabled(enabled: Boolean) {
        isDrawingModeEnabled = enabled
    }

    fun setCurrentPageNumber(page: Int) {
        currentPage = page
        // Redraws because a page change alters which strokes pagePaths returns.
        invalidate()
    }

    private fun pagePaths() = paths.filter { onPage(it) == true }

    fun clearCanvas() {
        paths.removeAll(pagePaths())
        invalidate()
    }

    fun getDrawingPathsAsJson(): String = TypeConstants.converter.toJson(pagePaths(), TypeConstants.listType)

    fun setDrawingPathsFromJson(json: String) {
        paths.removeAll(pagePaths())
        // A blank string leaves the page empty; strokes in the JSON are added as they are,
        // whatever page they record.
        if (json.isNotBlank()) {
            paths.addAll(TypeConstants.converter.fromJson<List<StorablePath>>(json, TypeConstants.listType))
        }
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false leaves the event unconsumed while drawing is off, so it can go to other
        // views.
        if (!isDrawingModeEnabled) return false
        val point = PointData(event.x, event.y, event.actionMasked)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // An eraser stroke is ten times wider: at the default width 2 it clears 20 pixels.
                val width = if (isErasing) strokeWidth * 10 else strokeWidth
                stroke = StorablePath(paintColor, width, arrayListOf(point), isErasing, currentPage).also { paths.add(it) }
                drawing = true
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> stroke?.points?.add(point)
            else -> return false
        }
        // Clearing stroke at ACTION_UP means later MOVE events without a new DOWN add nothing.
        if (event.actionMasked == MotionEvent.ACTION_UP) stroke = null
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The offscreen layer limits CLEAR to strokes drawn earlier in it, so an eraser removes
        // only strokes that come before it in the list.
        val layer = canvas.saveLayer(null, null)
        for (stored in pagePaths()) {
            val path = Path()
            stored.points.forEachIndexed { i, p -> if (i == 0) path.moveTo(p.xPosition, p.yPosition) else path.lineTo(p.xPosition, p.yPosition) }
            paint.color = stored.color
            paint.strokeWidth = stored.strokeWidth
            paint.xfermode = if (stored.isEraser) PorterDuffXfermode(PorterDuff.Mode.CLEAR) else null
            canvas.drawPath(path, paint)
        }
        canvas.restoreToCount(layer)
    }
}
