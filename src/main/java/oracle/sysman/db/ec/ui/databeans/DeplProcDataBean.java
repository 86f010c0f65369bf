package oracle.sysman.db.ec.ui.databeans;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.db.ec.dp.ExtendClusterDeplProcConstants;
import oracle.sysman.oii.oiix.OiixFunctionOps;

/**
 * For the Extend Cluster UI, this bean acts as a holder for the information related to the DP,
 * i.e., the DP Header data. It also maps a platform ARU id to the corresponding
 * platform directory and platform work directory listed in the header.
 *
 * @see oracle.sysman.db.ec.dp.ExtendClusterDeplProcConstants
 */
public class DeplProcDataBean implements ExtendClusterDeplProcConstants {
    // Header Data Map
    private Map deplProcHeaderData = new HashMap();

    /**
     * Default Constructor for the class.
     *
     */
    public DeplProcDataBean() {
    }

    /**
     * Set the deployment procedure HeaderData into Map.
     *
     * @param headerName The keyname of the header detail
     * @param headerData The value of the header detail i.e., key - value pair stored in the Map.
     */
    public void setDeplProcHeaderData(String headerName, String headerData) {
        // A repeated headerName overwrites the earlier value. A null key is accepted, because this
        // is a HashMap.
        deplProcHeaderData.put(headerName, headerData);
    }

    /**
     * Get the deployment procedure HeaderData from the Map.
     *
     * @param headerName Header key name whose value is expected.
     *
     * @return The value for the Header key name.
     */
    public String getDeplProcHeaderData(String headerName) {
        // Returns null for an absent header. Any value is returned as a String.
        return (String)deplProcHeaderData.get(headerName);
    }

    /**
     * Helper method to convert an incoming platform aru to the corresponding DP platform dir name.
     *
     * @param platformAru ARUID of the host platform under consideration.
     *
     * @return Platform dir name for the host platform, or null if it cannot be determined.
     */
    public String getPlatformDirectory(String platformAru) {
        String ptDir = null;
        String dpPlatformsList = null;
        String dpPlatformDirsList = null;
        List ptList = null;
        List ptDirList = null;

        // On null input or an empty header map, this only logs and returns null. It never throws
        // here.
        if ((platformAru == null) || (deplProcHeaderData == null) ||
                deplProcHeaderData.isEmpty()) {
            System.out.println("Either input ARU id is null : " + platformAru +
                " or the bean is not yet initialised.");
        } else {
            // Both headers are comma-separated lists paired by position. For example, platforms
            // "p1,p2" with platformDirectories "d1,d2" maps "p2" to "d2".
            dpPlatformsList = (String)deplProcHeaderData.get("platforms");
            dpPlatformDirsList = (String)deplProcHeaderData.get("platformDirectories");

            if ((dpPlatformDirsList == null) || (dpPlatformsList == null)) {
                System.out.println("Either the platform list : " +
                    dpPlatformsList + " or the platform dirs list : " +
                    dpPlatformDirsList + " is NULL");
            } else {
                // Convert the ARU Id string into corresponding platform dir.
                // For this, we have to know the array index
                ptList = new ArrayList(Arrays.asList(OiixFunctionOps.explodeString(
                                dpPlatformsList,
                                ",")));
                // Copying into an ArrayList decouples the lists from the array returned by
                // explodeString.
                ptDirList = new ArrayList(Arrays.asList(OiixFunctionOps.explodeString(
                                dpPlatformDirsList,
                                ",")));

                // Matching uses exact string equality, with no trimming. " p2" would not match
                // "p2".
                if (ptList.contains(platformAru)) {
                    // Get the platform ptDirList for it.
                    int position = this.getPositionInList(ptList, platformAru);
                    // The directory list must have at least as many entries as the platform list.
                    // If it does not, get() throws IndexOutOfBoundsException for later positions.
                    // With duplicate platform ids, the first position wins.
                    ptDir = (String)ptDirList.get(position);
                } else {
                    System.out.println("Input platform ARU : " + platformAru +
                        " is not part of the DP platforms list : " +
                        dpPlatformsList);
                }
            }
        }

        return ptDir;
    }

    /**
     * Returns the index of the value in an array.
     *
     * @param list List in which the search is to be made
     * @param ipVal The input value
     *
     * @return The index value of the element in the list array where
     *         the input value is found. If not found, returns -1.
     */
    private int getPositionInList(List list, String ipVal) {
        // Returns -1 for null or empty input. Callers here check contains() first, so -1 is not
        // reached from them.
        if ((ipVal == null) || (list == null) || list.isEmpty()) {
            return -1;
        }

        for (int i = 0; i < list.size(); i++) {
            String value = (String)list.get(i);

            // This calls equals on the list element, so a null element would throw
            // NullPointerException.
            if (value.equals(ipVal)) {
                return i;
            }
        }

        return -1;
    }


    /**
     * Helper method to convert an incoming platform aru to the corresponding DP platform work dir.
     *
     * @param platformAru ARUID of the host platform under consideration.
     *
     * @return Platform work dir for the host platform, or null if it cannot be determined.
     */
    public String getPlatformWorkDirectory(String platformAru) {
        String ptDir = null;
        String dpPlatformsList = null;
        String dpPlatformDirsList = null;
        List ptList = null;
        List ptDirList = null;

        if ((platformAru == null) || (deplProcHeaderData == null) ||
                deplProcHeaderData.isEmpty()) {
            System.out.println("Either input ARU id is null : " + platformAru +
                " or the bean is not yet initialised.");
        } else {
            dpPlatformsList = (String)deplProcHeaderData.get("platforms");

            // This is the same position pairing as getPlatformDirectory(), but against the
            // "platformWorkDirs" header. The two methods differ only in that key and the log text.
            dpPlatformDirsList = (String)deplProcHeaderData.get("platformWorkDirs");

            if ((dpPlatformDirsList == null) || (dpPlatformsList == null)) {
                System.out.println("Either the platform list : " +
                    dpPlatformsList + " or the platform work dirs list : " +
                    dpPlatformDirsList + " is NULL");
            } else {
                // Convert the ARU Id string into corresponding platform dir.
                // For this, we have to know the array index
                ptList = new ArrayList(Arrays.asList(OiixFunctionOps.explodeString(
                                dpPlatformsList,
                                ",")));
                ptDirList = new ArrayList(Arrays.asList(OiixFunctionOps.explodeString(
                                dpPlatformDirsList,
                                ",")));

                if (ptList.contains(platformAru)) {
                    // Get the platform ptDirList for it.
                    int position = this.getPositionInList(ptList, platformAru);
                    // The same length rule applies: platformWorkDirs needs an entry at every
                    // position that platforms has.
                    ptDir = (String)ptDirList.get(position);
                } else {
                    System.out.println("Input platform ARU : " + platformAru +
                        " is not part of the DP platforms list : " +
                        dpPlatformsList);
                }
            }
        }

        return ptDir;
    }
}
