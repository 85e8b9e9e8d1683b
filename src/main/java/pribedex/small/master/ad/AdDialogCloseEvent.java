/*
 * Empty marker event that AdManager posts when it refuses a full-screen video request up front.
 */
package pribedex.small.master.ad;

public class AdDialogCloseEvent {
}
