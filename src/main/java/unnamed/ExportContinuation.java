/*
 * Keeps the suspended state of ExportViewModel.export between suspension points: the output file,
 * both file streams, the exporter, the last resumed value and the label that records the resume
 * point.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;

public final class ExportContinuation extends ContinuationBase {
    public FileOutputStream backupStream;
    public ExportViewModel exporter;
    public Object result;
    public final ExportViewModel owner;
    public File outputFile;
    public FileOutputStream outputStream;
    public int label;

    public ExportContinuation(ExportViewModel owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Stores the resumed value, sets the top bit of label, then calls owner.export again with a
     * null argument and this object. Kotlin suspend functions use this pattern to resume from
     * saved state.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.export(null, this);
    }
}
