// Build helper: rewrites the android.support references of the given AARs to androidx, in place
// (SmartRefreshLayout 2.x is compiled against the support library).
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        // One processor, built from the Jetifier default mapping config, serves every archive path
        // given; with no arguments nothing is done, and an exception stops the loop with the
        // earlier archives already replaced.
        for (String arg : args) {
            File in = new File(arg);
            // The result goes to a sibling file and is moved over the input only after transform2
            // returns, so a failing transform throws before the move and leaves that input
            // untouched.
            File out = new File(arg + ".jetified.aar");
            processor.transform2(Set.of(new FileMapping(in, out)), true, false);
            Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
