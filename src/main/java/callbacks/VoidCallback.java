/*
 * Contract for an action with no argument and no result, implemented here by NoOpCallback.
 */
package callbacks;

public interface VoidCallback
{
    void run();
}
