package ralvelin;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import tgadminlibv2.TGAdminLib;

/**
 * Shows an undecorated loading animation until stop_dg becomes non-zero; all state is static, so
 * only one such frame is expected at a time.
 */
public class GifDisplayFrame {

    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Zero keeps the loading frame shown and any other value hides it; the field is not volatile,
     * so a write from another thread is not guaranteed to be seen by the loop.
     */
    public static int stop_dg = 0;

    public static void createAndShowFrame() {
        try {
            // Create a new JFrame
            JFrame frame = new JFrame("GIF Display");

            frame.setSize(250,250);
            // This has no effect, because the close operation is set again below to EXIT_ON_CLOSE,
            // which ends the whole program when the frame is closed.
            frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
            // Remove the title bar (decorations)
            frame.setUndecorated(true);

            // Set the default close operation
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

            // Set the layout
            frame.setLayout(new BorderLayout());

            // URL of the GIF image
            String gifUrl = "https://media.example/pics/loading-animation.gif";
            URL url = new URL(trueguidelibrary.TrueGuideLibrary.mapUrl(gifUrl));

            // Create an ImageIcon from the URL
            ImageIcon gifIcon = new ImageIcon(url);
            Image gifImage = gifIcon.getImage();

            // Scale the GIF image to 245x245
            Image scaledGif = gifImage.getScaledInstance(245, 245, Image.SCALE_DEFAULT);
            ImageIcon scaledGifIcon = new ImageIcon(scaledGif);

            // Create a JLabel with the GIF icon
            JLabel gifLabel = new JLabel(scaledGifIcon, JLabel.CENTER);
            gifLabel.setPreferredSize(new Dimension(250, 250)); // Set the initial size
            gifLabel.setOpaque(true);
            gifLabel.setBackground(Color.WHITE); // Background color for JLabel

            // Add the label to the frame
            frame.add(gifLabel, BorderLayout.CENTER);

            // Center the frame on the screen
            frame.setLocationRelativeTo(null);

            // Create a thread that keeps the frame visible until stop_dg is set
            Thread visibilityThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    System.out.println("stop_dg == " + stop_dg);
                    // The frame is checked about once a second, so it stays up for up to one
                    // second after stop_dg is set, and it is shown again if anything hides it in
                    // the meantime.
                    while (stop_dg==0) {
                        if (!frame.isVisible())
                        {
                            frame.setVisible(true);
                        }
                        
                        try {
                            Thread.sleep(1000); // Sleep for 1 second

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    frame.setVisible(false);
                }
            });

            // Start the visibility thread
            visibilityThread.start();

            // Make the frame visible
            frame.setVisible(true);

        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, "Error loading GIF: " + e.getMessage());
        }
    }

    public static void setStop_dg(int value) {
        stop_dg = value;
        System.out.println("stop_dg_while_stop == "+ stop_dg);
    }

    public static void showDlg() {
        // Resets the flag first, so a value left over from an earlier stop does not make the new
        // frame close at once.
        stop_dg = 0;
        createAndShowFrame();
    }
    
    public static void main(String[] args) {
        showDlg();
        try {
            // Stand-alone demo that hides the frame after about ten seconds.
            Thread.sleep(10000);
            stop_dg = 1;
        } catch (InterruptedException ex) {
            Logger.getLogger(GifDisplayFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

}
