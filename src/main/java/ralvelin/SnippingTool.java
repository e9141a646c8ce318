/*
 * Captures screen regions into images and keeps them in a static list shared by every SnipWindow.
 * A SnipWindow takes a still of the screen when it is built, shows it dimmed, and shows the
 * dragged selection at full brightness. Releasing the mouse copies the selection into a new image,
 * appends it to snips, puts it on the clipboard and closes the window. combineAndSaveImages stacks
 * all snips top to bottom on white, writes a PNG to the working directory and puts it on the
 * clipboard.
 */
package ralvelin;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Screen snipper behind the "Snip" frame of the question screens. A SnipWindow covers the screen
 * with a still of it; the dragged rectangle is cut out, kept in snips and put on the clipboard,
 * where the screens' "+ Img" buttons read it. combineAndSaveImages stacks the snips into one image,
 * saves it and puts it on the clipboard.
 */
public class SnippingTool {

    /**
     * Snips are appended in the order they are taken; combining does not clear the list, so a
     * later combine includes earlier snips as well.
     */
    public static List<BufferedImage> snips = new ArrayList<BufferedImage>();
    public static BufferedImage combinedImage = null;

    public static void combineAndSaveImages() {
        if (snips.isEmpty()) {
            JOptionPane.showMessageDialog(null, "No Snips To Combine");
            return;
        }
        // Width is the widest snip and height is the sum of heights. For example, 300x100 and
        // 200x50 give 300x150, and the narrower snip leaves a white strip on its right.
        int width = 0, height = 0;
        for (BufferedImage img : snips) {
            width = Math.max(width, img.getWidth());
            height += img.getHeight();
        }
        combinedImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = combinedImage.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        int y = 0;
        for (BufferedImage img : snips) {
            g.drawImage(img, 0, y, null);
            y += img.getHeight();
        }
        g.dispose();
        // The file goes in the current working directory under a fixed name. If writing fails the
        // error is only logged; the clipboard copy and the message still happen.
        File out = Paths.get(".").toAbsolutePath().normalize().resolve("combined_snips.png").toFile();
        try {
            ImageIO.write(combinedImage, "png", out);
        } catch (IOException ex) {
            Logger.getLogger(SnippingTool.class.getName()).log(Level.SEVERE, null, ex);
        }
        copyToClipboard(combinedImage);
        JOptionPane.showMessageDialog(null, snips.size() + " Snips Combined And Copied, Saved At " + out);
    }

    /**
     * Offers only imageFlavor and hands back the given image itself; no clipboard owner is
     * registered.
     */
    static void copyToClipboard(final BufferedImage img) {
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new Transferable() {
            public DataFlavor[] getTransferDataFlavors() {
                return new DataFlavor[]{DataFlavor.imageFlavor};
            }

            public boolean isDataFlavorSupported(DataFlavor flavor) {
                return DataFlavor.imageFlavor.equals(flavor);
            }

            public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
                if (!isDataFlavorSupported(flavor)) {
                    throw new UnsupportedFlavorException(flavor);
                }
                return img;
            }
        }, null);
    }

    /**
     * Full-screen window over a still of the screen. Drag to mark the part to cut; Escape closes it.
     */
    public static class SnipWindow extends JFrame {

        BufferedImage screen;
        /**
         * start is the press point and sel is the clipped selection. Both are in panel
         * coordinates, which equal image coordinates because the window is placed at the captured
         * bounds.
         */
        Point start = null;
        Rectangle sel = null;

        public SnipWindow() {
            Rectangle bounds = new Rectangle(Toolkit.getDefaultToolkit().getScreenSize());
            try {
                screen = new Robot().createScreenCapture(bounds);
            } catch (Exception ex) {
                Logger.getLogger(SnippingTool.class.getName()).log(Level.SEVERE, null, ex);
                JOptionPane.showMessageDialog(null, "Screen Could Not Be Captured");
                return;
            }
            JPanel panel = new JPanel() {
                protected void paintComponent(Graphics gr) {
                    Graphics2D g = (Graphics2D) gr;
                    g.drawImage(screen, 0, 0, null);
                    // Dims the whole still with 35% black, then redraws the selected part undimmed
                    // with a red border.
                    g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.35f));
                    g.setColor(Color.BLACK);
                    g.fillRect(0, 0, getWidth(), getHeight());
                    g.setComposite(AlphaComposite.SrcOver);
                    if (sel != null && sel.width > 0 && sel.height > 0) {
                        g.drawImage(screen.getSubimage(sel.x, sel.y, sel.width, sel.height), sel.x, sel.y, null);
                        g.setColor(Color.RED);
                        g.setStroke(new BasicStroke(2));
                        g.drawRect(sel.x, sel.y, sel.width, sel.height);
                    }
                }
            };
            MouseAdapter mouse = new MouseAdapter() {
                public void mousePressed(MouseEvent e) {
                    start = e.getPoint();
                    sel = null;
                }

                public void mouseDragged(MouseEvent e) {
                    if (start != null) {
                        // Building from the start point and adding the current point gives a
                        // positive rectangle whatever the drag direction. Intersecting with the
                        // image keeps getSubimage within range.
                        sel = new Rectangle(start);
                        sel.add(e.getPoint());
                        sel = sel.intersection(new Rectangle(0, 0, screen.getWidth(), screen.getHeight()));
                        repaint();
                    }
                }

                public void mouseReleased(MouseEvent e) {
                    // Recomputes the selection at the release point. Selections of one pixel or
                    // less in either direction are dropped, so a plain click closes the window
                    // without a snip.
                    mouseDragged(e);
                    if (sel != null && sel.width > 1 && sel.height > 1) {
                        // The region is drawn into a new image, because getSubimage shares pixel
                        // data with the full still.
                        BufferedImage snip = new BufferedImage(sel.width, sel.height, BufferedImage.TYPE_INT_RGB);
                        Graphics2D g = snip.createGraphics();
                        g.drawImage(screen.getSubimage(sel.x, sel.y, sel.width, sel.height), 0, 0, null);
                        g.dispose();
                        snips.add(snip);
                        copyToClipboard(snip);
                    }
                    dispose();
                }
            };
            panel.addMouseListener(mouse);
            panel.addMouseMotionListener(mouse);
            // Escape closes the window without taking a snip.
            addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                        dispose();
                    }
                }
            });
            setUndecorated(true);
            setContentPane(panel);
            setBounds(bounds);
            setAlwaysOnTop(true);
            setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.CROSSHAIR_CURSOR));
            setVisible(true);
        }
    }
}
