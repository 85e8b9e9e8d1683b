/*
 * Empty marker event that AdManager posts when an unlock-prompt flow ends, so the waiting screen
 * can continue.
 */
package pribedex.small.master.ad;

public class AdCloseEvent {
}
