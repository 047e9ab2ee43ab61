/*
 * Value type for one drawn point. Its equals, hashCode and toString are value-based, so two points
 * with the same coordinates and action compare equal, for example inside a StorablePath point
 * list.
 */
package app.notes;

/**
 * A point with its x and y coordinate and an action.
 */
public final class PointData {
    public final float xPosition;
    public final float yPosition;
    public final int action;

    public PointData(float xPosition, float yPosition, int action) {
        this.xPosition = xPosition;
        this.yPosition = yPosition;
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PointData)) return false;
        PointData that = (PointData) other;
        // Float.compare rather than == makes NaN equal to NaN and tells 0.0f apart from -0.0f.
        // This matches Float.hashCode below, so equal points always hash alike.
        return Float.compare(this.xPosition, that.xPosition) == 0 &&
               Float.compare(this.yPosition, that.yPosition) == 0 &&
               this.action == that.action;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.xPosition);
        // Uses the usual 31-multiplier mix over x, y and action, in the same order equals checks
        // them.
        result = 31 * result + Float.hashCode(this.yPosition);
        result = 31 * result + Integer.hashCode(this.action);
        return result;
    }

    @Override
    public String toString() {
        return "PointData(x=" + this.xPosition + ", y=" + this.yPosition + ", action=" + this.action + ")";
    }
}
