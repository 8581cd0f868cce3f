/*
 * Unit tests that each build a small input, run one class from this package or a java8 stream on
 * it, and assert the exact result or thrown exception. The tests share no state, so they pass in
 * any order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.gtm.zztu;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;

import java8.util.function.Predicate;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.junit.Test;

public class UnnamedTest {
    @Test
    public void aStreamBuiltHereRunsOnTheLibraryPipeline() {
        // Mapping 3,1,2 gives 6,2,4, and sorting afterwards gives 2,4,6.
        List<Integer> doubled = StreamSupport.stream(Arrays.asList(3, 1, 2))
                .map(i -> i * 2).sorted().collect(Collectors.toList());
        assertEquals(Arrays.asList(2, 4, 6), doubled);
        // The same list as a parallel stream with no extra characteristics; the sum 3+1+2=6 does
        // not depend on element order.
        assertEquals(6, StreamSupport.stream(Arrays.asList(3, 1, 2), 0, true).mapToInt(i -> i).sum());
    }

    /**
     * Runs the policy against a fake that reports the given local and remote versions, so each
     * test line reads only the outcome field.
     */
    public static DynamiteModule.VersionPolicy.zzb choose(int local, int remote) throws Exception {
        return new DynamiteVersionPolicy().zza(null, "module", new DynamiteModule.VersionPolicy.zza() {
            @Override public int zza(Context context, String moduleId, boolean noLocal) {
                // Checks that the policy passes noLocal as true exactly when the local version is
                // 0.
                assertEquals(local == 0, noLocal);
                return remote;
            }
            @Override public int getLocalVersion(Context context, String moduleId) {
                return local;
            }
        });
    }

    @Test
    public void dynamiteVersionPolicyOutcomes() throws Exception {
        // Traced cases: 0,0 gives 0; equal versions 3,3 give 1; no local but remote 2 gives 1;
        // local 5 above remote 3 gives -1.
        assertEquals(0, choose(0, 0).zzit);
        assertEquals(1, choose(3, 3).zzit);
        assertEquals(1, choose(0, 2).zzit);
        assertEquals(-1, choose(5, 3).zzit);
    }

    @Test
    public void optionalPresentEqualityAndText() {
        assertEquals(new OptionalPresent<>("abc"), new OptionalPresent<>("abc"));
        assertEquals(new OptionalPresent<>("abc").hashCode(), new OptionalPresent<>("abc").hashCode());
        assertNotEquals(new OptionalPresent<>("abc"), new OptionalPresent<>("abd"));
        // A present optional is not equal to its bare value.
        assertNotEquals(new OptionalPresent<>("abc"), "abc");
        assertEquals("Optional.of(abc)", new OptionalPresent<>("abc").toString());
    }

    @Test
    public void stringListIteratorRefusesChanges() {
        // The iterator starts at index 1, so next returns "b" and previous steps back over that
        // same "b".
        ListIterator iterator = new StringListIterator(new zztu(Arrays.asList("a", "b")), 1);
        assertEquals("b", iterator.next());
        assertEquals("b", iterator.previous());
        // Each change must throw UnsupportedOperationException. fail() catches a call that returns
        // normally.
        for (Runnable change : new Runnable[] { () -> iterator.add("c"), iterator::remove, () -> iterator.set("c") }) {
            try {
                change.run();
                fail();
            } catch (UnsupportedOperationException expected) {
            }
        }
    }

    @Test
    public void andPredicateAndMinByOperator() {
        Predicate positive = o -> (Integer) o > 0;
        Predicate even = o -> (Integer) o % 2 == 0;
        // 4 passes both checks, 3 fails even, and -2 fails positive, so both must hold.
        assertTrue(AndPredicate.and(positive, even).test(4));
        assertFalse(AndPredicate.and(positive, even).test(3));
        assertFalse(AndPredicate.and(positive, even).test(-2));

        Comparator<String> byLength = Comparator.comparingInt(String::length);
        assertEquals("ab", MinByOperator.create(byLength).apply("abc", "ab"));
        // Equal lengths (2 and 2) return the first argument, "xy".
        assertEquals("xy", MinByOperator.create(byLength).apply("xy", "ab"));
    }
}
