/*
 * Finds, by recursive walks over a graph of Dependency nodes, the smallest and largest value
 * reachable from a start node. Each walk follows the node's k list, adding each dependent's f,
 * skips dependents sharing the node's d, and stops where d is a c_2; from the i or h end of its
 * own d it also crosses to the other end using j().
 */
package chain.solver;

import java.util.ArrayList;

public final class ChainSolver {
    public ArrayList runs;
    public androidx.constraintlayout.core.widgets.analyzer.h_2 run;

    public static long minChainPosition(androidx.constraintlayout.core.widgets.analyzer.a_2 dependency, long value) {
        androidx.constraintlayout.core.widgets.analyzer.h_2 h;
        ArrayList dependents;
        long min2;
        // A d of class c_2 ends the recursion and the incoming value is returned unchanged.
        if ((h = dependency.d) instanceof androidx.constraintlayout.core.widgets.analyzer.c_2) {
            return value;
        } else {
            dependents = dependency.k;
            int size = dependents.size();
            long position = value;
            for (int index = 0; index < size; index++) {
                Dependency element = (Dependency) dependents.get(index);
                if (element instanceof androidx.constraintlayout.core.widgets.analyzer.a_2) {
                    androidx.constraintlayout.core.widgets.analyzer.a_2 more = (androidx.constraintlayout.core.widgets.analyzer.a_2) element;
                    // Nodes of the same run are handled below
                    if (more.d != h) {
                        // Each dependent is visited at its own offset: for value 100 and more.f 10
                        // the call starts at 110, and the running minimum keeps the smaller of
                        // that result and position.
                        min2 = ChainSolver.minChainPosition(more, more.f + value);
                        position = Math.min(position, min2);
                    }
                }
            }
            if (dependency == h.i) {
                long l = h.j();
                androidx.constraintlayout.core.widgets.analyzer.a_2 start = h.h;
                // Crossing back from the i end: with value 100, j() 30 and start.f 5, the
                // candidates are the walk from start at 70 and the direct value 65, and the
                // smallest of these and the loop result wins.
                position = Math.min(Math.min(position, ChainSolver.minChainPosition(start, value - l)), value - l - start.f);
            }
            return position;
        }
    }

    public static long maxChainPosition(androidx.constraintlayout.core.widgets.analyzer.a_2 dependency, long value) {
        androidx.constraintlayout.core.widgets.analyzer.h_2 h;
        ArrayList dependents;
        long max2;
        if ((h = dependency.d) instanceof androidx.constraintlayout.core.widgets.analyzer.c_2) {
            return value;
        } else {
            dependents = dependency.k;
            int size = dependents.size();
            long position = value;
            for (int index = 0; index < size; index++) {
                Dependency element = (Dependency) dependents.get(index);
                if (element instanceof androidx.constraintlayout.core.widgets.analyzer.a_2) {
                    androidx.constraintlayout.core.widgets.analyzer.a_2 more = (androidx.constraintlayout.core.widgets.analyzer.a_2) element;
                    // Nodes of the same run are handled below
                    if (more.d != h) {
                        max2 = ChainSolver.maxChainPosition(more, more.f + value);
                        position = Math.max(position, max2);
                    }
                }
            }
            if (dependency == h.h) {
                long l = h.j();
                androidx.constraintlayout.core.widgets.analyzer.a_2 end = h.i;
                // The mirror case from the h end adds instead: value 100, j() 30 and end.f 5 give
                // a walk from end at 130 and a direct value of 125, kept if larger.
                position = Math.max(Math.max(position, ChainSolver.maxChainPosition(end, value + l)), value + l - end.f);
            }
            return position;
        }
    }
}
