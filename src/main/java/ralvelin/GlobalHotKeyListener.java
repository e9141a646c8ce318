/*
 * Turns Alt-key chords typed anywhere on the desktop into clicks on four Swing buttons, using the
 * JNativeHook global keyboard hook. init_button stores the buttons in static fields, and
 * nativeKeyPressed reads those fields. init_button must run before any matching key press: a null
 * field makes doClick throw a NullPointerException, which neither catch clause handles. After each
 * click the handler plays an audible cue, either a generated sine tone from beep or the system
 * beep.
 */
package ralvelin;

import java.awt.Toolkit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.swing.JButton;

import org.jnativehook.GlobalScreen;
import org.jnativehook.NativeHookException;
import org.jnativehook.keyboard.NativeKeyEvent;
import org.jnativehook.keyboard.NativeKeyListener;

public class GlobalHotKeyListener implements NativeKeyListener {
    
    /**
     * Shared static references that init_button writes and nativeKeyPressed reads, so every
     * listener instance acts on the same four buttons.
     */
    public static JButton snip_but = null;
    public static JButton Add_Que_but = null;
    public static JButton Add_Sol_but = null;
    public static JButton Merge_but = null;
  
    public static void init_button(
            JButton Snip_Btn,
            JButton Add_Que_Btn,
            JButton Add_Sol_Btn,
            JButton Merge_Btn
            ) {
        snip_but = Snip_Btn;
        Add_Que_but = Add_Que_Btn;
        Add_Sol_but = Add_Sol_Btn;
        Merge_but = Merge_Btn;
    }
    
    /**
     * Builds the whole tone in one buffer before playing it. The buffer holds sampleRate *
     * duration / 1000 samples, for example 44100 * 500 / 1000 = 22050 bytes for half a second. The
     * call blocks the caller for duration milliseconds.
     */
    void beep(float frequency, int duration, int sampleRate) throws LineUnavailableException, InterruptedException {
        byte[] buf = new byte[sampleRate * duration / 1000];
        for (int i = 0; i < buf.length; i++) {
            // sampleRate / frequency is the number of samples per sine cycle, about 100.2 for 440
            // Hz at 44100, so the angle advances 2π per cycle; frequency is a float, so the
            // division is not truncated.
            double angle = i / (sampleRate / frequency) * 2.0 * Math.PI;
            buf[i] = (byte) (Math.sin(angle) * 127.0);
        }

        // Audio format for playback.
        AudioFormat audioFormat = new AudioFormat(sampleRate, 8, 1, true, false);
        DataLine.Info info = new DataLine.Info(Clip.class, audioFormat);
        Clip clip = (Clip) AudioSystem.getLine(info);
        clip.open(audioFormat, buf, 0, buf.length);
        clip.start();
        // Waits for the clip to finish, because closing it releases the line and would cut
        // playback short.
        Thread.sleep(duration);
        clip.close();
    }

    /**
     * The listener is added only after the hook registers; if registration fails, the process
     * exits with status 1.
     */
    public static void main(String[] args) {
            try {
            GlobalScreen.registerNativeHook();
        }
        catch (NativeHookException ex) {
            System.err.println("There was a problem registering the native hook.");
            System.err.println(ex.getMessage());
            System.exit(1);
        }

        // Register a listener for global key events.
        
        GlobalScreen.addNativeKeyListener(new GlobalHotKeyListener());
    }

    public void nativeKeyPressed(NativeKeyEvent e) {
        
        int modifiers = e.getModifiers();
        
        // The modifier mask must equal an Alt mask exactly, so a chord such as Alt+Shift+C gives a
        // different mask and does nothing.
        if (modifiers == NativeKeyEvent.ALT_MASK || modifiers == NativeKeyEvent.ALT_L_MASK || modifiers == NativeKeyEvent.ALT_R_MASK)
        {
             try {
            int keyCode = e.getKeyCode();
            System.out.println("e.getKeyCode():"+keyCode);
            System.out.println("e.getModifiers():"+modifiers);
            switch (keyCode)
            {
                case NativeKeyEvent.VC_C:
                    System.out.println("Invoking Sniping tool");
                    // The button's action runs synchronously here, and the tone below plays only
                    // after it returns.
                    snip_but.doClick();
                    System.out.println("Exit Sniping tool");
                    System.out.println("=========================================");
                    System.out.println("Start Solution Marking");
                    System.out.println("=========================================");
                    {
                        // A 4400 Hz tone lasting 500 ms at 44100 samples per second.
                        float frequency = 4400;
                        int duration = 500;      
                        int sampleRate = 44100;
                        beep(frequency, duration, sampleRate);
                    }
                    break;
                case NativeKeyEvent.VC_S:
                    System.out.println("Set Solution");
                    Add_Sol_but.doClick();
                    System.out.println("Exit Solution");
                    System.out.println("=========================================");
                    System.out.println("Finish Process");
                    System.out.println("=========================================");
                    {
                        float frequency = 90000;
                        int duration = 500;      
                        // At 84100 samples per second the buffer is 84100 * 500 / 1000 = 42050
                        // bytes.
                        int sampleRate = 84100;
                        beep(frequency, duration, sampleRate);
                    }
                    break;       
                case NativeKeyEvent.VC_M:
                    System.out.println("Invoking Sniping tool");
                    Merge_but.doClick();
                    System.out.println("Exit Sniping tool");
                    System.out.println("=========================================");
                    System.out.println("Discard the last process");
                    System.out.println("=========================================");
                    {
                    // Uses the platform beep in place of a generated tone for the merge action.
                    Toolkit.getDefaultToolkit().beep();
                    }                
                    break;    
                case NativeKeyEvent.VC_Q:
                    System.out.println("=========================================");
                    System.out.println("Start Question Marking 1");
                    System.out.println("=========================================");
                    System.out.println("Set Question");
                    Add_Que_but.doClick();
                    System.out.println("Exit Set Question");     
                    {
                            float frequency = 440;
                            int duration = 500;      
                            int sampleRate = 44100;
                            beep(frequency, duration, sampleRate);
                    }
                    break;
                // Other keys pressed with Alt are ignored.
                default:
                    break;     
            }
        } 
        catch (LineUnavailableException ex) {                
            // Audio failures are only logged, and by this point the button click has already
            // happened.
            Logger.getLogger(GlobalHotKeyListener.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InterruptedException ex) {
            Logger.getLogger(GlobalHotKeyListener.class.getName()).log(Level.SEVERE, null, ex);
        }  
        }
    }

    /**
     * Only key presses trigger actions, so release and typed events are left empty.
     */
    public void nativeKeyReleased(NativeKeyEvent e) {
    }

    public void nativeKeyTyped(NativeKeyEvent e) {
    }
}
