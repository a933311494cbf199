/*
 * Holds fixed labels for wifi security types and settings actions, plus public static fields that
 * any code in the process can read and overwrite. Nothing here is computed, so each value is
 * either a constant label or a starting default.
 */
package appo.wifipassword.passwordhacker.prank;

public class WifiPasswordConstants {

	public static final String WEP = "WEP";
	public static final String PSK = "PSK";
	public static final String EAP = "EAP";
	public static final String OPEN = "Open";

	/**
	 * These non-final statics start at zero, false or null and keep whatever was last written for
	 * the life of the process, so every reader sees the latest writer's value.
	 */
	public static int pingHacker = 0;
	public static double downloadHacker = 0;
	public static double uploadHacker = 0;
	public static double avg_speedHacker = 0;
	public static Boolean savedHacker = false;
	public static String timeHacker = null;

	public static String PROTECTED_WIFI_INTENT = "protectedWifiUpdate";	

	// For Settings
	public static String Type_ConnectionHacker = "Connected";
	public static String Type_DisconnectHacker = "Disconnect";
	public static String Type_DetailsHacker = "";
	public static String Type_PriorityHacker = "Priority";

	public static String Priority_SSIDHacker = "";
	public static Boolean PriorityHacker = false;

	public static String NO_WIFI = "NO_WIFI_$TANDARD";
	public static String CONNECTED_BSSID = null;

	// Network POST Data Key

	public static final String DataUsagePOSTHacker = "DataUsage";

}
