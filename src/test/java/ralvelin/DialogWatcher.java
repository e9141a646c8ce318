/*
 * Answers modal option-pane dialogs from a background daemon thread, so screen code under test
 * never waits for a user. About every 50 ms the thread runs a sweep on the event thread. The sweep
 * finds each showing dialog that holds a JOptionPane, records its message text, sets the pane's
 * value and disposes the window. Tests call start before any screen opens and set answer or input
 * before the action that raises a dialog. They then read messages or last, and stop ends the loop.
 */
package ralvelin;

import java.awt.Window;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helper: closes the modal JOptionPane dialogs a screen shows and records their messages,
 * answering each with the value given to {@link #answer(Object)} (YES/OK by default).
 */
public final class DialogWatcher {

    /**
     * Shared between the sweep, which runs on the event thread, and test threads that read it;
     * messages() copies it under its lock.
     */
    private static final List<String> messages = Collections.synchronizedList(new ArrayList<String>());
    private static volatile Object answer = JOptionPane.YES_OPTION;
    private static volatile Object input = null;
    private static volatile Thread thread = null;

    private DialogWatcher() {
    }

    public static synchronized void start() {
        messages.clear();
        answer = JOptionPane.YES_OPTION;
        input = null;
        // Each start resets the recorded messages and answers, but only one watcher thread is ever
        // kept running.
        if (thread != null) {
            return;
        }
        thread = new Thread(() -> {
            // Reads the volatile field on each pass, so stop() setting it to null ends the loop
            // after the current sweep. invokeAndWait still runs while a modal dialog is up,
            // because the dialog pumps events in its own loop. Any exception, an interrupt
            // included, ends the thread.
            while (thread != null) {
                try {
                    SwingUtilities.invokeAndWait(DialogWatcher::closeDialogs);
                    Thread.sleep(50);
                } catch (Exception e) {
                    return;
                }
            }
        }, "dialog-watcher");
        thread.setDaemon(true);
        thread.start();
    }

    public static synchronized void stop() {
        thread = null;
    }

    /** The value the next dialogs answer with: an option (JOptionPane.YES_OPTION, NO_OPTION, ...). */
    public static void answer(Object value) {
        answer = value;
    }

    /** The text (or selection) the next input dialogs answer with. */
    public static void input(Object value) {
        input = value;
    }

    public static List<String> messages() {
        synchronized (messages) {
            return new ArrayList<String>(messages);
        }
    }

    public static String last() {
        List<String> m = messages();
        return m.isEmpty() ? null : m.get(m.size() - 1);
    }

    private static void closeDialogs() {
        for (Window w : Window.getWindows()) {
            if (!(w instanceof JDialog) || !w.isShowing()) {
                continue;
            }
            JOptionPane pane = find((JDialog) w);
            if (pane == null) {
                continue;
            }
            Object msg = pane.getMessage();
            messages.add(msg instanceof JLabel ? ((JLabel) msg).getText() : String.valueOf(msg));
            if (pane.getWantsInput()) {
                pane.setInputValue(input);
                pane.setValue(JOptionPane.OK_OPTION);
            } else {
                pane.setValue(answer);
            }
            w.dispose();
        }
    }

    private static JOptionPane find(java.awt.Container c) {
        for (java.awt.Component child : c.getComponents()) {
            if (child instanceof JOptionPane) {
                return (JOptionPane) child;
            }
            if (child instanceof java.awt.Container) {
                JOptionPane p = find((java.awt.Container) child);
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }
}
