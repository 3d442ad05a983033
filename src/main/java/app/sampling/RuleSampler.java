/*
 * Drops spans whose tags match configured regular expressions, with kind choosing the
 * constructor's setup and the toString form. rules maps a tag key to a Pattern, and sample checks
 * the entries in the map's iteration order, keeping the span only when none matches.
 */
package app.sampling;

import com.datadog.trace.core.DDSpan;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

public final class RuleSampler implements Sampler {
    public final int kind;
    public HashMap rules;

    @Override
    public boolean sample(DDSpan span) {
        // An empty map keeps every span, and a tag the span lacks is skipped. Values are tested as
        // String.valueOf text against the whole pattern, so a rule env to "test" drops env=test
        // but not env=testing.
        Iterator it = this.rules.entrySet().iterator();

        // a span is dropped as soon as one of its tags matches the rule's pattern
        while(it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object value = span.getTags().get(entry.getKey());

            if(value != null) {
                String str2 = String.valueOf(value);

                if (((Pattern) entry.getValue()).matcher(str2).matches()) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public String toString() {
        // Kind 0 prints "AllSampler { sample=true }"; other kinds use Object's default form.
        switch(this.kind) {
            case 0:
                StringBuilder str = new StringBuilder("{ sample=");
                str.append(true);
                str.append(" }");

                return ("AllSampler " + (Object) str);

            default:
                return super.toString();
        }
    }

    public RuleSampler(int kind) {
        this.kind = kind;

        // Kinds 1 to 3 start with an empty rules map; kind 0 and any other value leave rules null.
        switch(kind) {
            case 0:
                break;
            case 1: {
                this.rules = new HashMap();
                new HashMap();

                break;
            }
            case 2: {
                this.rules = new HashMap();

                break;
            }
            case 3: {
                this.rules = new HashMap();

                break;
            }
        }
    }
}
