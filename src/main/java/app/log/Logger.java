/*
 * Routes the static debug, info and error calls through one anonymous forest Tree, which passes
 * each message and its arguments on to every Tree in treeArray. The array starts empty, so a call
 * reaches no tree and is dropped until the field is given a new array. Tree is the abstract base
 * that each log output extends, and each Tree also holds its own per-thread tag.
 */
package app.log;

import java.util.ArrayList;
import java.util.List;

public final class Logger {
    public static void debug(String message, Object... args) {
        forest.debug(message, args);
    }

    public static void info(String message, Object... args) {
        forest.info(message, args);
    }

    public static void error(String message, Object... args) {
        forest.error(message, args);
    }

    private static final Tree[] EMPTY_TREES = new Tree[0];
    private static final Tree forest;
    private static final List<Tree> trees = new ArrayList<>();
    /**
     * Volatile so that every thread sees a newly assigned array, and the forest loops walk
     * whichever array the field held when they read it.
     */
    static volatile Tree[] treeArray = EMPTY_TREES;

    static {
        // Forwards every call to each tree currently in treeArray.
        forest = new Tree() {
            @Override
            public void debug(String message, Object... args) {
                for (Tree tree : treeArray) {
                    tree.debug(message, args);
                }
            }

            @Override
            public void info(String message, Object... args) {
                for (Tree tree : treeArray) {
                    tree.info(message, args);
                }
            }

            @Override
            public void error(String message, Object... args) {
                for (Tree tree : treeArray) {
                    tree.error(message, args);
                }
            }
        };
    }

    public static abstract class Tree {

        final ThreadLocal<String> localTag = new ThreadLocal<>();

        public abstract void debug(String message, Object... args);

        public abstract void info(String message, Object... args);

        public abstract void error(String message, Object... args);
    }
}
