/*
 * Runs SampleApplet.browseForFiles on a background thread, waits for a dialog to show, and treats
 * its first content component as the file chooser. The test then drives that chooser on the Swing
 * event thread and checks the string the call returns.
 */
package sample;

import static org.junit.Assert.*;

import java.awt.Window;
import java.io.File;
import java.util.concurrent.*;
import java.util.function.Consumer;
import javax.swing.*;

import org.junit.Test;

public class SampleAppletTest {

    private JFileChooser shown;

    private String browse(Consumer<JFileChooser> user) throws Exception {
        Future<String> files = CompletableFuture.supplyAsync(new SampleApplet()::browseForFiles);
        // Polls up to 100 times at 50 ms, about five seconds in total, and stops as soon as a
        // chooser is found.
        for (int i = 0; shown == null && i < 100; i++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows()) {
                if (w.isShowing()) {
                    shown = (JFileChooser) ((JDialog) w).getContentPane().getComponent(0);
                }
            }
        }
        // invokeAndWait runs the simulated user action on the event thread and waits for it to
        // finish.
        SwingUtilities.invokeAndWait(() -> user.accept(shown));
        return files.get(9, TimeUnit.SECONDS);
    }

    @Test
    public void returnsChosenFiles() throws Exception {
        File[] ab = {File.createTempFile("aaa", ""), File.createTempFile("bbb", "")};
        String files = browse(jfc -> {
            jfc.setSelectedFiles(ab);
            jfc.approveSelection();
        });
        assertEquals(JFileChooser.FILES_ONLY, shown.getFileSelectionMode());
        assertTrue(shown.isMultiSelectionEnabled());
        // The expected text is the two paths in square brackets, separated by a comma and a space.
        assertEquals("[" + ab[0] + ", " + ab[1] + "]", files);
    }

    @Test
    public void cancelGivesEmptyString() throws Exception {
        assertEquals("", browse(JFileChooser::cancelSelection));
    }
}
