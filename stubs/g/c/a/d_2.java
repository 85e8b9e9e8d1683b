/* Stand-in for XXPermissions' result callback (OnPermissionCallback), which no registry serves. */
package g.c.a;

import java.util.List;

public interface d_2 {

    /**
     * Reports the granted permissions; all is true when every asked permission is granted.
     */
    void a(List<String> granted, boolean all);

    /**
     * Reports the denied permissions; never is true when the user chose not to be asked again.
     */
    void b(List<String> denied, boolean never);
}
