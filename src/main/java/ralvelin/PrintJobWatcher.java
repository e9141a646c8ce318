package ralvelin;

import javax.print.DocPrintJob;
import javax.print.event.PrintJobAdapter;
import javax.print.event.PrintJobEvent;

/**
 * Watches one print job so that the caller can wait until the printer service is done with it
 * (completed, failed, cancelled, or handed over with no more events to come).
 */
public class PrintJobWatcher {
    private boolean done = false;

    public PrintJobWatcher(DocPrintJob job) {
        job.addPrintJobListener(new PrintJobAdapter() {
            public void printJobCanceled(PrintJobEvent pje) {
                allDone();
            }

            public void printJobCompleted(PrintJobEvent pje) {
                allDone();
            }

            public void printJobFailed(PrintJobEvent pje) {
                allDone();
            }

            public void printJobNoMoreEvents(PrintJobEvent pje) {
                allDone();
            }

            void allDone() {
                // Locks the watcher itself, the same monitor waitForDone holds. If a job ends
                // before anyone waits, done is already true and the wait is skipped.
                synchronized (PrintJobWatcher.this) {
                    done = true;
                    PrintJobWatcher.this.notifyAll();
                }
            }
        });
    }

    public synchronized void waitForDone() {
        try {
            while (!done) {
                wait();
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag. waitForDone then returns without done being set.
            Thread.currentThread().interrupt();
        }
    }
}
