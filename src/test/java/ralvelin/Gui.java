package ralvelin;

import java.awt.Frame;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/** Test helper: reaches a screen's generated (private) components and drives them on the event thread. */
public final class Gui {

    private Gui() {
    }

    /**
     * The cast is unchecked: a wrong T fails only where the caller uses the result, with a
     * ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        // Walks up the superclass chain, so a field declared on a parent class of the screen is
        // found too.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                continue;
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(name, e);
            }
        }
        // No class in the chain declares the name.
        throw new IllegalArgumentException(name);
    }

    /** Runs r on the event thread and waits for it (modal dialogs are closed by DialogWatcher). */
    public static void edt(Runnable r) {
        try {
            // invokeAndWait throws when called from the event thread itself, so there the runnable
            // runs inline.
            if (SwingUtilities.isEventDispatchThread()) {
                r.run();
            } else {
                SwingUtilities.invokeAndWait(r);
            }
        } catch (Exception e) {
            // An exception thrown by r, or an interrupted wait, comes out as IllegalStateException
            // either way.
            throw new IllegalStateException(e);
        }
    }

    public static void click(Object owner, String button) {
        AbstractButton b = field(owner, button);
        edt(b::doClick);
    }

    /** Clicks a label or panel the way a user does: its mouse listeners get a MOUSE_CLICKED event. */
    public static void mouseClick(Object owner, String component) {
        java.awt.Component c = field(owner, component);
        edt(() -> {
            // Modifiers 0, at (1,1), one click, no popup trigger. The listeners are called
            // directly rather than dispatched, so they get no press or release.
            java.awt.event.MouseEvent e = new java.awt.event.MouseEvent(c, java.awt.event.MouseEvent.MOUSE_CLICKED,
                    System.currentTimeMillis(), 0, 1, 1, 1, false);
            for (java.awt.event.MouseListener l : c.getMouseListeners()) {
                l.mouseClicked(e);
            }
        });
    }

    /** Calls a screen's private handler, e.g. call(frame, "jButton1ActionPerformed", null). */
    public static void call(Object owner, String method, java.awt.event.ActionEvent evt) {
        edt(() -> {
            try {
                // getDeclaredMethod searches only the runtime class itself, not its parents, and
                // only for a single ActionEvent parameter.
                Method m = owner.getClass().getDeclaredMethod(method, java.awt.event.ActionEvent.class);
                m.setAccessible(true);
                m.invoke(owner, evt);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(method, e);
            }
        });
    }

    /** The newest showing frame of the given class, or null. */
    public static <T extends Frame> T showing(Class<T> type) {
        Frame[] frames = Frame.getFrames();
        // Scans from the end of getFrames, so the last matching frame in that array wins.
        for (int i = frames.length - 1; i >= 0; i--) {
            if (type.isInstance(frames[i]) && frames[i].isShowing()) {
                return type.cast(frames[i]);
            }
        }
        return null;
    }

    /** Closes every frame, so that the next test starts from the login screen. */
    public static void closeAll() {
        edt(() -> {
            for (Frame f : Frame.getFrames()) {
                if (f.isDisplayable()) { // a frame disposed before fires its listeners again when disposed again
                    f.dispose();
                }
            }
        });
    }
}
