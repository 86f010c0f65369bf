package oracle.sysman.emo.adm.olap.measfldr;

import java.util.HashMap;

import oracle.sysman.emo.adm.olap.PageEvent;
import oracle.sysman.emo.adm.olap.util;

/**
 * MeasureFolderEvent defines a measure-folder related event.
 * <br/>
 * <p>
 * <table border="1">
 * <tr><th>Event Name</th><th>For Page</th><th>Return To</th></tr>
 * <tr><td>GENERAL_PROPERTY</td><td>General Property</td><td>General Property</td></tr>
 * <tr><td>MEASURE_FOLDER_ADD</td><td>Add Measure</td><td>General Property</td></tr>
 * <tr><td>MEASURE_FOLDER_DELETE</td><td>Delete Measure</td><td>General Property</td></tr>
 * <tr><td>MEASURE_FOLDER_ADD_OK</td><td>Add Measure</td><td>General Property</td></tr>
 * <tr><td>MEASURE_FOLDER_ADD_CANCEL</td><td>Add Measure</td><td>General Property</td></tr>
 * <tr><td>MEASURE_FOLDER_ADD_GO</td><td>Add Measure</td><td>General Property</td></tr>
 * <tr><td>MEASURE_FOLDER_DELETE_EXEC</td><td>Delete Measure</td><td>General Property</td></tr>
 * </table>
 * </p>
 *
 */

public class MeasureFolderEvent extends PageEvent
{
  /**
   * Measure folder page directory.
   */
  private static final String dirPage = "/database/olap/measfldr/";

  /**
   * Every page name sits under dirPage.
   */
  private static final String PAGENAME_MEASURE_FOLDER_GENERAL = "/database/olap/measfldr/measureFolderGeneral";

  private static final String PAGENAME_MEASURE_FOLDER_ADD = "/database/olap/measfldr/measureFolderAdd";

  private static final String PAGENAME_MEASURE_FOLDER_DELETE = "/database/olap/measfldr/deleteMeasureConfirmation";

  public static final String PAGENAME_MEASURE_FOLDER_VIEW = "/database/olap/measfldr/measureFolderView";

  /**
   * Arguments follow the table above: event name, page shown, page returned to.
   */
  public static PageEvent GENERAL_PROPERTY = new PageEvent("GENERAL_PROPERTY", "/database/olap/measfldr/measureFolderGeneral", "/database/olap/measfldr/measureFolderGeneral");

  public static PageEvent MEASURE_FOLDER_ADD = new PageEvent("MEASURE_FOLDER_ADD", "/database/olap/measfldr/measureFolderAdd", "/database/olap/measfldr/measureFolderGeneral");

  public static PageEvent MEASURE_FOLDER_DELETE = new PageEvent("MEASURE_FOLDER_DELETE", "/database/olap/measfldr/deleteMeasureConfirmation", "/database/olap/measfldr/measureFolderGeneral");

  public static PageEvent MEASURE_FOLDER_ADD_OK = new PageEvent("MEASURE_FOLDER_ADD_OK", "/database/olap/measfldr/measureFolderGeneral", "/database/olap/measfldr/measureFolderGeneral");

  public static PageEvent MEASURE_FOLDER_ADD_CANCEL = new PageEvent("MEASURE_FOLDER_ADD_CANCEL", "/database/olap/measfldr/measureFolderGeneral", "/database/olap/measfldr/measureFolderGeneral");

  public static PageEvent MEASURE_FOLDER_ADD_GO = new PageEvent("MEASURE_FOLDER_ADD_GO", "/database/olap/measfldr/measureFolderAdd", "/database/olap/measfldr/measureFolderGeneral");

  public static PageEvent MEASURE_FOLDER_DELETE_EXEC = new PageEvent("MEASURE_FOLDER_DELETE_EXEC", "/database/olap/measfldr/measureFolderGeneral", "/database/olap/measfldr/measureFolderGeneral");

  /**
   * The registry is keyed by event name and is filled by the static block below.
   */
  private static HashMap hashmap = new HashMap(7);

  /**
   * Static fields initialise in textual order. hashmap is declared above this block, so it already
   * exists here. Moving it below would leave addEvent with a null map.
   */
  static 
  {
    addEvent(GENERAL_PROPERTY);
    addEvent(MEASURE_FOLDER_ADD);
    addEvent(MEASURE_FOLDER_DELETE);
    addEvent(MEASURE_FOLDER_ADD_OK);
    addEvent(MEASURE_FOLDER_ADD_CANCEL);
    addEvent(MEASURE_FOLDER_ADD_GO);
    addEvent(MEASURE_FOLDER_DELETE_EXEC);
  }

    /*
     * Checks whether the event name is registered.
     * @param eventName
     * @return true if the event is known
     */
    public static boolean isValidEvent(String eventName) {
    	// A null or invalid name returns false before the map is consulted.
    	return util.isValidString(eventName) && hashmap.containsKey(eventName);
  	}

    /*
     * Gets the event.
     * @param eventName
     * @return the registered event, or null if unknown
     */
    public static PageEvent getEvent(String eventName) {

	    PageEvent result = null;
	    if (isValidEvent(eventName))
	    {
	    	result = (PageEvent) hashmap.get(eventName);
	    }
	    return result;
  	}

    /*
     * Add an event.
     * @param event
     */
  	private static void addEvent(PageEvent event)
  	{
    	// A second event with the same name replaces the first.
    	hashmap.put(event.getEventName(), event);
  	}
}
