/*
 * Builds a modal dialog for picking a font family, style and size, with a sample label that is
 * redrawn in the current choice on every change. showDialog builds the dialog, blocks while it is
 * shown, and then reads chosen. Only the OK button sets chosen, just before it disposes the
 * dialog; Cancel or closing the window leaves it null.
 */
package ralvelin;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;

/**
 * A modal font picker: family, style and size, with a sample line. showDialog gives the chosen
 * font, or null when the dialog is cancelled or closed.
 */
public class Font_chooser extends JDialog {

    private final JComboBox<String> family = new JComboBox<>(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());
    /**
     * The order matters: current passes the selected index as the Font style, so Plain 0, Bold 1,
     * Italic 2 and Bold Italic 3 match Font.PLAIN, BOLD, ITALIC and BOLD|ITALIC.
     */
    private final JComboBox<String> style = new JComboBox<>(new String[]{"Plain", "Bold", "Italic", "Bold Italic"});
    /**
     * Starts at 14 and stays within 6 to 96 in steps of 1. The int arguments make getValue return
     * an Integer, which current casts.
     */
    private final JSpinner size = new JSpinner(new SpinnerNumberModel(14, 6, 96, 1));
    private final JLabel sample = new JLabel("AaBbCc 123", JLabel.CENTER);
    private Font chosen = null;

    private Font_chooser(Component parent, String title) {
        // The owner is the window that holds parent, or none when parent is null. Application
        // modality makes setVisible in showDialog block until dispose.
        super(parent == null ? null : SwingUtilities.getWindowAncestor(parent), title, ModalityType.APPLICATION_MODAL);
        JPanel fields = new JPanel(new GridLayout(3, 2, 4, 4));
        fields.add(new JLabel("Family"));
        fields.add(family);
        fields.add(new JLabel("Style"));
        fields.add(style);
        fields.add(new JLabel("Size"));
        fields.add(size);
        JButton ok = new JButton("OK");
        JButton cancel = new JButton("Cancel");
        JPanel buttons = new JPanel();
        buttons.add(ok);
        buttons.add(cancel);
        family.setSelectedItem(Font.DIALOG);
        family.addActionListener(e -> update());
        style.addActionListener(e -> update());
        size.addChangeListener(e -> update());
        ok.addActionListener(e -> {
            chosen = current();
            dispose();
        });
        cancel.addActionListener(e -> dispose());
        getContentPane().add(fields, BorderLayout.NORTH);
        getContentPane().add(sample, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        update();
        setSize(360, 220);
        setLocationRelativeTo(parent);
    }

    private Font current() {
        return new Font(String.valueOf(family.getSelectedItem()), style.getSelectedIndex(), (Integer) size.getValue());
    }

    private void update() {
        sample.setFont(current());
    }

    public static Font showDialog(Component parent, String title) {
        Font_chooser dlg = new Font_chooser(parent, title);
        dlg.setVisible(true);
        return dlg.chosen;
    }
}
