/*
 * Static flags that Menu and BeforeCamera check whenever they are created.
 */
package good.storyapps.invisible_face;

public class MainParams {
	public static int a_preload = 0;
	public static int ads_was_show = 0;
}
