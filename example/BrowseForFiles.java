// Stands in for the browser's Java plug-in and page script.
import sample.SampleApplet;

public class BrowseForFiles {

    public static void main(String[] args) {
        SampleApplet applet = new SampleApplet();
        applet.init();
        System.out.println(applet.browseForFiles());
        // Ends the JVM, since AWT threads left by the dialog would keep it running.
        System.exit(0);
    }
}
