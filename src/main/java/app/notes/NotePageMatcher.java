/*
 * Acts as a one-argument predicate over StorablePath items. It returns true for those whose
 * pageNumber equals the drawing view's currentPage, and both mode branches run the same test.
 */
package app.notes;

import com.pelveno.musikerhelfer.DrawingView;

import kotlin.jvm.functions.Function1;

public final class NotePageMatcher implements Function1<Object, Object> {
   public final int mode;

   public final DrawingView drawingView;

   public NotePageMatcher(DrawingView drawingView, int mode) {
      this.mode = mode;
      this.drawingView = drawingView;
   }

   // Matches paths that belong to the page currently shown in the drawing view
   @Override
   public final Object invoke(Object item) {
      boolean matches = false;
      DrawingView view = this.drawingView;
      // The cast throws ClassCastException for items that are not StorablePath; the result is
      // returned as a boxed Boolean.
      StorablePath path = (StorablePath)item;
      switch(this.mode) {
      case 0:
         H1.h.e(path, "it");
         if (path.pageNumber == view.currentPage) {
            matches = true;
         }
         return matches;
      default:
         H1.h.e(path, "it");
         if (path.pageNumber == view.currentPage) {
            matches = true;
         }
         return matches;
      }
   }
}
