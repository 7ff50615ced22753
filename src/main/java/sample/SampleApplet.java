/*
 * Applet whose public method opens a Swing multi-file chooser inside a privileged block and
 * returns the chosen files as one bracketed, comma-separated string, or an empty string on cancel
 * or failure.
 */
package sample;

import java.applet.Applet;
import java.io.IOException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Arrays;

import javax.swing.JFileChooser;

public class SampleApplet extends Applet{

    @Override
    public void init() {
    }

    public String browseForFiles()
    {
        // Stays empty when the privileged action throws, so callers get the same value as for a
        // cancelled dialog.
        String files = "";
        try
        {
            // doPrivileged stops permission checks at this frame, so callers with fewer
            // permissions can still open the dialog.
            files = AccessController.doPrivileged(
                new PrivilegedExceptionAction<String>() {

                    @Override
                    public String run() throws IOException {
                        JFileChooser jfc = new JFileChooser();
                        jfc.setFileSelectionMode(JFileChooser.FILES_ONLY);
                        jfc.setMultiSelectionEnabled(true);
                        int returnVal = jfc.showOpenDialog(null);
                        if (returnVal == JFileChooser.APPROVE_OPTION) {
                            // Two picks render as "[a.txt, b.txt]", using each File's path string.
                            return Arrays.toString(jfc.getSelectedFiles());
                        }
                        return "";
                    }
            });
        } catch (PrivilegedActionException e) {
            e.printStackTrace();
        }
        return files;
    }
}
