/*
 * Switches the visible screen of the PDF, folder and Konzert views by toggling the visibility of
 * views handed in at construction. Visibility values are the Android constants: 0 is VISIBLE and 8
 * is GONE, so hidden views take no space. The mode methods call hideAll first, so each call
 * replaces the previous screen rather than adding to it. showPageNumber, showPageIndicator,
 * showMessage and the note-button methods change only their own views on top of whatever is shown.
 * The controller stores view references only and keeps no other state.
 */
package app.notes;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

public final class PdfViewModeController {
   public final PDFView pdfView;
   public final LinearLayout startLayout;
   public final LinearLayout folderInfoLayout;
   public final LinearLayout multiPageLayout;
   public final LinearLayout playerButtonsLayout;
   public final LinearLayout folderPlayerLayout;
   public final LinearLayout konzertSettingsLayout;
   public final LinearLayout konzertControlLayout;
   public final LinearLayout konzertRechnerLayout;
   public final LinearLayout konzertRechnerManLayout;
   public final TextView messageText;
   public final TextView folderCountText;
   public final TextView pageInfoText;
   public final TextView pageIndicator;
   public final EditText pageNumberFoldEdit;
   public final EditText folderStartDelayEdit;
   public final EditText intervalEdit;
   public final EditText multiPageStartDelayEdit;
   public final EditText multiPageIntervalEdit;
   public final EditText pageNumberEdit;
   public final Button deleteNoteButton;
   public final Button deleteNoteNfButton;
   public final Button clearNoteNfButton;
   public final Button saveNoteNfButton;
   public final Button noteModeButton;
   public final Button noteModeNfButton;
   public final Button readModeNfButton;
   public final TextView goToPageText;
   public final TextView countdownRechnerText;
   public final TextView countdownErgebnisText;
   public final TextView countdownRechnerManText;
   public final TextView countdownErgebnisManText;

   /**
    * Most arguments are passed to H1.h.e with their parameter name before any field is set;
    * messageText, startLayout, folderCountText, pageInfoText and pageIndicator are stored without
    * that call.
    */
   public PdfViewModeController(TextView messageText, PDFView pdfView, LinearLayout startLayout, LinearLayout folderInfoLayout, LinearLayout multiPageLayout, LinearLayout playerButtonsLayout, TextView folderCountText, TextView pageInfoText, TextView pageIndicator, Button buttonNoteMode, Button buttonDeleteNotiz, EditText editTextPageNumberFold, TextView textViewGoToPageFold, Button buttonSubtractFolder, Button buttonStopFolder, Button buttonStartFolder, Button buttonAddFolder, LinearLayout playerButtonsFolderLayout, LinearLayout startControlsFolderLayout, EditText editTextStartDelayFolder, EditText editTextInterval, EditText editTextStartDelayMultiPage, EditText editTextMultiPageInterval, EditText editTextPageNumber, LinearLayout debugLayout, EditText editTestFehler, Button buttonDeleteNotizNF, Button buttonClearNoteNF, Button buttonSaveNoteNF, Button buttonNoteModeNF, Button buttonReadModeNF, Button buttonKonzert, LinearLayout konzertSettingsLayout, EditText etTeil, EditText etDelay, EditText etPageAn, EditText etPageEnd, EditText etInterval, Button buttonSaveKonzert, Button buttonPlayKonzert, Button buttonDeleteKonzert, TextView countdownKonzert, LinearLayout konzertControlLayout, Button buttonStartKonzert, Button buttonStopKonzert, Button buttonStream, LinearLayout konzertRechner, Button buttonStartRechner, TextView countdownRechner, TextView countdownErgebnis, Button buttonBack, Button buttonBackKonzert, LinearLayout konzertRechnerMan, Button buttonManuell, Button buttonStartRechnerMan, TextView countdownRechnerMan, TextView countdownErgebnisMan, Button buttonStopMan, Button buttonBackMan, Button buttonAbbrechen) {
      H1.h.e(pdfView, "pdfView");
      H1.h.e(folderInfoLayout, "folderInfoLayout");
      H1.h.e(multiPageLayout, "multiPageLayout");
      H1.h.e(playerButtonsLayout, "playerButtonsLayout");
      H1.h.e(buttonNoteMode, "buttonNoteMode");
      H1.h.e(buttonDeleteNotiz, "buttonDeleteNotiz");
      H1.h.e(editTextPageNumberFold, "editTextPageNumberFold");
      H1.h.e(textViewGoToPageFold, "textViewGoToPageFold");
      H1.h.e(buttonSubtractFolder, "buttonSubtractFolder");
      H1.h.e(buttonStopFolder, "buttonStopFolder");
      H1.h.e(buttonStartFolder, "buttonStartFolder");
      H1.h.e(buttonAddFolder, "buttonAddFolder");
      H1.h.e(playerButtonsFolderLayout, "playerButtonsFolderLayout");
      H1.h.e(startControlsFolderLayout, "startControlsFolderLayout");
      H1.h.e(editTextStartDelayFolder, "editTextStartDelayFolder");
      H1.h.e(editTextInterval, "editTextInterval");
      H1.h.e(editTextStartDelayMultiPage, "editTextStartDelayMultiPage");
      H1.h.e(editTextMultiPageInterval, "editTextMultiPageInterval");
      H1.h.e(editTextPageNumber, "editTextPageNumber");
      H1.h.e(debugLayout, "debugLayout");
      H1.h.e(editTestFehler, "editTestFehler");
      H1.h.e(buttonDeleteNotizNF, "buttonDeleteNotizNF");
      H1.h.e(buttonClearNoteNF, "buttonClearNoteNF");
      H1.h.e(buttonSaveNoteNF, "buttonSaveNoteNF");
      H1.h.e(buttonNoteModeNF, "buttonNoteModeNF");
      H1.h.e(buttonReadModeNF, "buttonReadModeNF");
      H1.h.e(buttonKonzert, "buttonKonzert");
      H1.h.e(konzertSettingsLayout, "konzertSettingsLayout");
      H1.h.e(etTeil, "etTeil");
      H1.h.e(etDelay, "etDelay");
      H1.h.e(etPageAn, "etPageAn");
      H1.h.e(etPageEnd, "etPageEnd");
      H1.h.e(etInterval, "etInterval");
      H1.h.e(buttonSaveKonzert, "buttonSaveKonzert");
      H1.h.e(buttonPlayKonzert, "buttonPlayKonzert");
      H1.h.e(buttonDeleteKonzert, "buttonDeleteKonzert");
      H1.h.e(countdownKonzert, "countdownKonzert");
      H1.h.e(konzertControlLayout, "konzertControlLayout");
      H1.h.e(buttonStartKonzert, "buttonStartKonzert");
      H1.h.e(buttonStopKonzert, "buttonStopKonzert");
      H1.h.e(buttonStream, "buttonStream");
      H1.h.e(konzertRechner, "konzertRechner");
      H1.h.e(buttonStartRechner, "buttonStartRechner");
      H1.h.e(countdownRechner, "countdownRechner");
      H1.h.e(countdownErgebnis, "countdownErgebnis");
      H1.h.e(buttonBack, "buttonBack");
      H1.h.e(buttonBackKonzert, "buttonBackKonzert");
      H1.h.e(konzertRechnerMan, "konzertRechnerMan");
      H1.h.e(buttonManuell, "buttonManuell");
      H1.h.e(buttonStartRechnerMan, "buttonStartRechnerMan");
      H1.h.e(countdownRechnerMan, "countdownRechnerMan");
      H1.h.e(countdownErgebnisMan, "countdownErgebnisMan");
      H1.h.e(buttonStopMan, "buttonStopMan");
      H1.h.e(buttonBackMan, "buttonBackMan");
      H1.h.e(buttonAbbrechen, "buttonAbbrechen");
      this.messageText = messageText;
      this.pdfView = pdfView;
      this.startLayout = startLayout;
      this.folderInfoLayout = folderInfoLayout;
      this.multiPageLayout = multiPageLayout;
      this.playerButtonsLayout = playerButtonsLayout;
      this.folderCountText = folderCountText;
      this.pageInfoText = pageInfoText;
      this.pageIndicator = pageIndicator;
      this.noteModeButton = buttonNoteMode;
      this.deleteNoteButton = buttonDeleteNotiz;
      this.pageNumberFoldEdit = editTextPageNumberFold;
      this.goToPageText = textViewGoToPageFold;
      this.folderPlayerLayout = playerButtonsFolderLayout;
      this.folderStartDelayEdit = editTextStartDelayFolder;
      this.intervalEdit = editTextInterval;
      this.multiPageStartDelayEdit = editTextStartDelayMultiPage;
      this.multiPageIntervalEdit = editTextMultiPageInterval;
      this.pageNumberEdit = editTextPageNumber;
      this.deleteNoteNfButton = buttonDeleteNotizNF;
      this.clearNoteNfButton = buttonClearNoteNF;
      this.saveNoteNfButton = buttonSaveNoteNF;
      this.noteModeNfButton = buttonNoteModeNF;
      this.readModeNfButton = buttonReadModeNF;
      this.konzertSettingsLayout = konzertSettingsLayout;
      this.konzertControlLayout = konzertControlLayout;
      this.konzertRechnerLayout = konzertRechner;
      this.countdownRechnerText = countdownRechner;
      this.countdownErgebnisText = countdownErgebnis;
      this.konzertRechnerManLayout = konzertRechnerMan;
      this.countdownRechnerManText = countdownRechnerMan;
      this.countdownErgebnisManText = countdownErgebnisMan;
   }

   public final void showPageNumber(int page, int pageCount) {
      // Shows the zero-based page as one-based: page 0 of 12 reads "1 / 12", because page + 1 is
      // added as ints before it meets the string literal.
      this.pageIndicator.setText(page + 1 + " / " + pageCount);
      this.pageIndicator.setVisibility(0);
      String pageText = String.valueOf(page + 1);
      // The fold page field gets the same one-based number but is hidden together with its label,
      // so the indicator is the only page display.
      this.pageNumberFoldEdit.setText(pageText);
      this.pageNumberFoldEdit.setVisibility(8);
      this.goToPageText.setVisibility(8);
      // bringToFront raises the indicator above its siblings, such as the PDF view, and invalidate
      // redraws it with the new text.
      this.pageIndicator.bringToFront();
      this.pageIndicator.invalidate();
   }

   public final void showPageIndicator(int page, int pageCount) {
      // Uses the same one-based count with a "Seite: " prefix, so page 4 of 10 gives "Seite: 5 /
      // 10"; the fold page field is left untouched.
      this.pageIndicator.setText("Seite: " + (page + 1) + " / " + pageCount);
      this.pageIndicator.setVisibility(0);
      this.pageIndicator.bringToFront();
      this.pageIndicator.invalidate();
   }

   public final void hideNoteButtons() {
      // Hides only the five NF note buttons; deleteNoteButton is handled by hideAll instead.
      this.deleteNoteNfButton.setVisibility(8);
      this.clearNoteNfButton.setVisibility(8);
      this.saveNoteNfButton.setVisibility(8);
      this.noteModeNfButton.setVisibility(8);
      this.readModeNfButton.setVisibility(8);
   }

   public final void hideAll() {
      // noteModeButton, folderCountText, pageInfoText, goToPageText, pageNumberFoldEdit,
      // folderPlayerLayout and the NF buttons are left as they are, so callers that need them
      // hidden must set them.
      this.messageText.setVisibility(8);
      this.startLayout.setVisibility(8);
      this.folderInfoLayout.setVisibility(8);
      this.multiPageLayout.setVisibility(8);
      this.pdfView.setVisibility(8);
      this.playerButtonsLayout.setVisibility(8);
      this.pageIndicator.setVisibility(8);
      this.deleteNoteButton.setVisibility(8);
      this.konzertSettingsLayout.setVisibility(8);
      this.konzertRechnerLayout.setVisibility(8);
      this.konzertControlLayout.setVisibility(8);
      this.konzertRechnerManLayout.setVisibility(8);
      // The countdown texts are cleared rather than hidden, so the next Rechner screen starts
      // empty.
      this.countdownRechnerText.setText("");
      this.countdownErgebnisText.setText("");
      this.countdownRechnerManText.setText("");
      this.countdownErgebnisManText.setText("");
   }

   public final void showNoteModeNfButton() {
      // Leaves the note-mode NF button as the only visible one of the five.
      this.deleteNoteNfButton.setVisibility(8);
      this.clearNoteNfButton.setVisibility(8);
      this.saveNoteNfButton.setVisibility(8);
      this.noteModeNfButton.setVisibility(0);
      this.readModeNfButton.setVisibility(8);
   }

   public final void showFolderMode() {
      this.hideAll();
      this.folderInfoLayout.setVisibility(0);
      this.messageText.setVisibility(0);
      this.goToPageText.setVisibility(0);
      this.pageNumberFoldEdit.setVisibility(0);
      // The folder player stays hidden here; only the info layout, the message and the go-to-page
      // controls are shown.
      this.folderPlayerLayout.setVisibility(8);
   }

   public final void showFolderFileCount(int fileCount) {
      this.hideAll();
      this.startLayout.setVisibility(8);
      this.folderInfoLayout.setVisibility(0);
      this.messageText.setVisibility(0);
      // showMessage also makes messageText visible; for example, 3 files shows "Anzahl der in
      // Ordner gefundenen Dateien: 3".
      this.showMessage("Anzahl der in Ordner gefundenen Dateien: " + fileCount);
      this.folderCountText.setVisibility(8);
   }

   public final void showStartLayout() {
      this.hideAll();
      // The start screen also hides the folder count, the page info and the note-mode button,
      // which hideAll leaves as they were.
      this.startLayout.setVisibility(0);
      this.folderCountText.setVisibility(8);
      this.pageInfoText.setVisibility(8);
      this.noteModeButton.setVisibility(8);
   }

   public final void showMessage(String message) {
      // Only the message text and its visibility change, so this can be called on top of any
      // screen.
      H1.h.e(message, "message");
      this.messageText.setText(message);
      this.messageText.setVisibility(0);
   }

   public final void showPageCount(int pageCount) {
      this.hideAll();
      this.startLayout.setVisibility(8);
      this.multiPageLayout.setVisibility(0);
      this.messageText.setVisibility(0);
      this.pageInfoText.setVisibility(8);
      // For example, a 12-page document shows "Dokument hat 12 Seiten" with the multi-page layout.
      this.showMessage("Dokument hat " + pageCount + " Seiten");
      this.noteModeButton.setVisibility(8);
   }

   public final void showPdfDocument() {
      this.hideAll();
      this.startLayout.setVisibility(8);
      // Shows the PDF with its player buttons and page indicator, which is raised above the PDF so
      // it is not drawn underneath.
      this.pdfView.setVisibility(0);
      this.playerButtonsLayout.setVisibility(0);
      this.pageIndicator.setVisibility(0);
      this.pageIndicator.bringToFront();
      this.noteModeButton.setVisibility(8);
   }

   /**
    * The start view with nothing else shown: no note buttons and no folder player.
    */
   public final void initUi() {
      // showStartLayout already calls hideAll; the NF buttons and the folder player are hidden
      // here because hideAll does not cover them.
      this.showStartLayout();
      this.hideNoteButtons();
      this.folderPlayerLayout.setVisibility(8);
   }

   public final boolean isKonzertSettingsVisible() {
      // True only for VISIBLE; INVISIBLE and GONE both count as not shown.
      return this.konzertSettingsLayout.getVisibility() == 0;
   }

   /**
    * Shows one screen of the Konzert mode: "konzert" (its settings), "Rechner" and "manuell" (the
    * automatic and the manual Rechner), "startKonzert" (the Konzert player); any other name the
    * start layout.
    */
   public final void switchLayout(String layout) {
      // hideAll runs first, so the previous Konzert screen is replaced. Names are matched
      // case-sensitively, so "rechner" falls to the default, and a null name throws
      // NullPointerException from the string switch.
      this.hideAll();
      switch (layout) {
         case "konzert":
            this.konzertSettingsLayout.setVisibility(0);
            break;
         case "Rechner":
            this.konzertRechnerLayout.setVisibility(0);
            break;
         case "manuell":
            this.konzertRechnerManLayout.setVisibility(0);
            break;
         case "startKonzert":
            // The Konzert player shows the PDF without the page indicator or player buttons, which
            // stay hidden after hideAll.
            this.pdfView.setVisibility(0);
            this.konzertControlLayout.setVisibility(0);
            break;
         default:
            this.showStartLayout();
      }
   }
}
