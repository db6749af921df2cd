// Stand-in for the in-app messaging copy's completion action (an RxJava Action), written from its callers.
package callbacks;

public interface TaskAction {
    void run();
}
