package ralvelin;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import javax.swing.JOptionPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import trueguidelibrary.TrueGuideLibrary;

/**
 * Shows a report (an HTML file the screens write, or a link) in its own frame. The frame shows
 * itself when built; closing it only closes the report.
 */
public class HtmlEditorKitTest extends javax.swing.JFrame
{
    /**
     * Shows the HTML file at path (a file name, or a link such as http://...).
     */
    public HtmlEditorKitTest(String path) throws URISyntaxException
    {
        this(path, false);
    }

    /**
     * With browse true a link opens in the system browser where there is one; otherwise it is
     * shown here like a file.
     */
    public HtmlEditorKitTest(String path, boolean browse) throws URISyntaxException
    {
        initComponents();
        URL url;
        // Backslashes become slashes so Windows-style paths work. The name is also used for the
        // title, even for links.
        File f = new File(path.replace('\\', '/'));
        // Without "://" the text is taken as a file path.
        if (!path.contains("://"))
        {
            url = to_url(f.toURI());
        }
        else
        {
            // The URI constructor rejects spaces, so they are encoded as %20 first.
            URI uri = new URI(TrueGuideLibrary.mapUrl(path.trim().replace(" ", "%20")));
            if (browse && Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
            {
                try
                {
                    Desktop.getDesktop().browse(uri);
                    // The frame is built but never shown when the browser takes the link.
                    return;
                }
                catch (IOException ex)
                {
                    // A failed browse falls through and shows the page here.
                    System.out.println("browse " + uri + ": " + ex);
                }
            }
            url = to_url(uri);
        }
        setTitle(f.getName());
        load(url);
        setVisible(true);
    }

    private static URL to_url(URI uri) throws URISyntaxException
    {
        try
        {
            return uri.toURL();
        }
        catch (java.net.MalformedURLException | IllegalArgumentException ex)
        {
            // Both failures are rethrown as URISyntaxException, so callers handle one checked type
            // only.
            throw new URISyntaxException(uri.toString(), String.valueOf(ex.getMessage()));
        }
    }

    /**
     * Reads the page in full before it is shown, so images and links in it resolve against its
     * own place.
     */
    private void load(URL url)
    {
        HTMLEditorKit kit = new HTMLEditorKit();
        jEditorPane1.setEditorKit(kit);
        HTMLDocument doc = (HTMLDocument) kit.createDefaultDocument();
        // The base is set before reading so relative images and links resolve against the page's
        // own place.
        doc.setBase(url);
        // Stops a charset meta tag from making the kit throw and reparse. The reader already
        // decodes as UTF-8.
        doc.putProperty("IgnoreCharsetDirective", Boolean.TRUE);
        try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))
        {
            kit.read(r, doc, 0);
        }
        catch (IOException | BadLocationException ex)
        {
            // After a failed read the empty or partly read document is still shown.
            JOptionPane.showMessageDialog(null, "Unable to open report: " + url);
        }
        jEditorPane1.setDocument(doc);
        // Opens the view at the top of the page.
        jEditorPane1.setCaretPosition(0);
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jEditorPane1 = new javax.swing.JEditorPane();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("REPORT");

        jEditorPane1.setEditable(false);
        jEditorPane1.setContentType("text/html"); // NOI18N
        jScrollPane1.setViewportView(jEditorPane1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1000, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 700, Short.MAX_VALUE)
        );

        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JEditorPane jEditorPane1;
    private javax.swing.JScrollPane jScrollPane1;
    // End of variables declaration//GEN-END:variables
}
