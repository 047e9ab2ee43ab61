/*
 * Holds one stroke as plain data: its colour, width, eraser flag, page and ordered PointData
 * samples. Its equals, hashCode and toString are value-based, so stored strokes can be compared
 * and printed field by field.
 */
package app.notes;

import java.util.ArrayList;
import java.util.List;

import H1.h;

/**
 * Represents a drawn path that can be stored.
 *
 * The [pageNumber] property records which page this path belongs to.
 */
public final class StorablePath {

    public final int color;

    public final float strokeWidth;

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list change this path's
     * hash and printed form.
     */
    public final List<PointData> points;

    public final boolean isEraser;

    public final int pageNumber;

    /**
     * Accepts an ArrayList but exposes it only through the List type.
     */
    public StorablePath(int color, float strokeWidth, ArrayList<PointData> points, boolean isEraser, int pageNumber) {
        h.e(points, "points");
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.points = points;
        this.isEraser = isEraser;
        this.pageNumber = pageNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StorablePath)) return false;
        StorablePath that = (StorablePath) other;
        if (this.color != that.color) return false;
        // Float.compare treats NaN widths as equal and 0.0f and -0.0f as different, matching
        // Float.hashCode below.
        if (Float.compare(this.strokeWidth, that.strokeWidth) != 0) return false;
        if (!h.a(this.points,  that.points)) return false;
        if (this.isEraser != that.isEraser) return false;
        return this.pageNumber == that.pageNumber;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.color);
        result = 31 * result + Float.hashCode(this.strokeWidth);
        // List.hashCode combines each PointData hash in order, so the order of points changes the
        // result.
        result = 31 * result + this.points.hashCode();
        result = 31 * result + Boolean.hashCode(this.isEraser);
        // Fields are mixed in declaration order, the same order equals checks them.
        result = 31 * result + Integer.hashCode(this.pageNumber);
        return result;
    }

    @Override
    public String toString() {
        // The points are printed through the list's toString, which calls PointData.toString for
        // each entry.
        return "StorablePath(color=" + this.color + ", strokeWidth=" + this.strokeWidth + ", points=" + this.points + ", isEraser=" + this.isEraser + ", pageNumber=" + this.pageNumber + ")";
    }
}
