package oracle.sysman.emo.adm.olap.cube;

import java.util.HashMap;

import oracle.sysman.emo.adm.olap.util;

/**
 * This class access event and from which page it's generated, and to
 * which page it should be redirected
 */

public class Event
{
  // page names
  private static final String dirPage = "/database/olap/cube/" ;
  /*
   * PAGENAME_CUBE_GENERAL: cubeGeneral
   * PAGENAME_CUBE_DIMENSION: cubeDimension
   * PAGENAME_CUBE_MEASURE: cubeMeasure
   * PAGENAME_CUBE_AGGREGATION: cubeAggregation
   * PAGENAME_CUBE_DIMENSION_ADD: cubeDimensionEdit
   * PAGENAME_CUBE_DIMENSION_EDIT: cubeDimensionEdit
   * PAGENAME_CUBE_DIMENSION_DELETE: deleteDimensionConfirmation
   * PAGENAME_CUBE_MEASURE_ADD: cubeMeasureEdit
   * PAGENAME_CUBE_MEASURE_EDIT: cubeMeasureEdit
   * PAGENAME_CUBE_MEASURE_DELETE: deleteMeasureConfirmation
   * PAGENAME_CUBE_AGGREGATION_DELETE: deleteAggregationConfirmation
   */
  public static final String PAGENAME_CUBE_GENERAL = dirPage + "cubeGeneral" ;
  /**
   * Each page name is dirPage plus the page, e.g. "/database/olap/cube/" + "cubeDimension" gives
   * "/database/olap/cube/cubeDimension".
   */
  public static final String PAGENAME_CUBE_DIMENSION = dirPage +
                                                             "cubeDimension" ;
  public static final String PAGENAME_CUBE_MEASURE = dirPage + "cubeMeasure" ;
  public static final String PAGENAME_CUBE_AGGREGATION =
    dirPage + "cubeAggregation" ;
  public static final String PAGENAME_CUBE_VIEW = dirPage + "cubeView" ;
  /**
   * Add and edit lead to the same page, so two events can have equal page names. Tell them apart
   * by event name, not by page name.
   */
  public static final String PAGENAME_CUBE_DIMENSION_ADD =
    dirPage + "cubeDimensionEdit" ;
  public static final String PAGENAME_CUBE_DIMENSION_EDIT =
    dirPage + "cubeDimensionEdit" ;
  public static final String PAGENAME_CUBE_DIMENSION_DELETE =
    dirPage + "deleteDimensionConfirmation" ;
  /**
   * MEASURE_ADD and MEASURE_EDIT share cubeMeasureEdit in the same way as the dimension add and
   * edit pages.
   */
  public static final String PAGENAME_CUBE_MEASURE_ADD =
    dirPage + "cubeMeasureEdit" ;
  public static final String PAGENAME_CUBE_MEASURE_EDIT =
    dirPage + "cubeMeasureEdit" ;
  public static final String PAGENAME_CUBE_MEASURE_DELETE =
    dirPage + "deleteMeasureConfirmation" ;
  public static final String PAGENAME_CUBE_AGGREGATION_DELETE =
    dirPage + "deleteAggregationConfirmation" ;
  public static final String PAGENAME_SEARCH_AND_SELECT =
    dirPage + "SearchAndSelect" ;


  /** 
   * Event Object definition
   */

  /* cubeGeneral.jsp */
  public static Event GENERAL_PROPERTY =
    new Event( "GENERAL_PROPERTY", PAGENAME_CUBE_GENERAL,
               PAGENAME_CUBE_GENERAL ) ;
  /* The Page name is being redirected to */
  public static Event DIMENSION_PROPERTY =
    new Event( "DIMENSION_PROPERTY", PAGENAME_CUBE_DIMENSION,
               PAGENAME_CUBE_DIMENSION ) ;
  public static Event MEASURE_PROPERTY =
    new Event( "MEASURE_PROPERTY", PAGENAME_CUBE_MEASURE,
               PAGENAME_CUBE_MEASURE ) ;
  public static Event AGGREGATION_PROPERTY =
    new Event( "AGGREGATION_PROPERTY", PAGENAME_CUBE_AGGREGATION,
               PAGENAME_CUBE_AGGREGATION ) ;

  /* internal events */
  public static Event GENERAL_FACT_TYPE_ON_CHANGE =
    new Event( "GENERAL_FACT_TYPE_ON_CHANGE", PAGENAME_CUBE_GENERAL,
               PAGENAME_CUBE_GENERAL ) ;
  // page name should not be used

  /* cubeDimension.jsp */
  public static Event DIMENSION_ADD =
    new Event( "DIMENSION_ADD", PAGENAME_CUBE_DIMENSION_ADD,
               PAGENAME_CUBE_DIMENSION ) ; // from cubeDimension
  /**
   * The _OK, _CANCEL and _EXEC events have a page equal to their parent, so they return to the
   * list page. Events that lead away to an edit or confirmation page still keep the list page as
   * parent.
   */
  public static Event DIMENSION_ADD_OK =
    new Event( "DIMENSION_ADD_OK", PAGENAME_CUBE_DIMENSION,
               PAGENAME_CUBE_DIMENSION ) ; // from cubeDimensionEdit
  public static Event DIMENSION_CANCEL =
    new Event( "DIMENSION_CANCEL", PAGENAME_CUBE_DIMENSION,
               PAGENAME_CUBE_DIMENSION ) ; // from cubeDimensionEdit
  public static Event DIMENSION_DELETE =
    new Event( "DIMENSION_DELETE", PAGENAME_CUBE_DIMENSION_DELETE,
               PAGENAME_CUBE_DIMENSION ) ;
  // from cubeDimension
  public static Event DIMENSION_DELETE_EXEC =
    new Event( "DIMENSION_DELETE_EXEC", PAGENAME_CUBE_DIMENSION,
               PAGENAME_CUBE_DIMENSION ) ;
  // from deleteDimensionConfirmation
  public static Event DIMENSION_EDIT =
    new Event( "DIMENSION_EDIT", PAGENAME_CUBE_DIMENSION_EDIT,
               PAGENAME_CUBE_DIMENSION ) ; // from cubeDimension
  public static Event DIMENSION_EDIT_OK =
    new Event( "DIMENSION_EDIT_OK", PAGENAME_CUBE_DIMENSION,
               PAGENAME_CUBE_DIMENSION ) ; // from cubeDimensionEdit
  public static Event DIMENSION_POPULATE =
    new Event( "DIMENSION_POPULATE", PAGENAME_CUBE_DIMENSION_EDIT,
               PAGENAME_CUBE_DIMENSION ) ;
  // from cubeDimensionEdit

  /* internal events */
  public static Event DIMENSION_EDIT_ON_CHANGE =
    new Event( "DIMENSION_EDIT_ON_CHANGE", PAGENAME_CUBE_DIMENSION_EDIT,
               PAGENAME_CUBE_DIMENSION ) ;
  // page name should not be used

  /* cubeMeasure.jsp */
  public static Event MEASURE_ADD =
    new Event( "MEASURE_ADD", PAGENAME_CUBE_MEASURE_ADD,
               PAGENAME_CUBE_MEASURE ) ; // from cubeMeasure
  public static Event MEASURE_ADD_OK =
    new Event( "MEASURE_ADD_OK", PAGENAME_CUBE_MEASURE,
               PAGENAME_CUBE_MEASURE ) ; // from cubeMeasureEdit
  public static Event MEASURE_CANCEL =
    new Event( "MEASURE_CANCEL", PAGENAME_CUBE_MEASURE,
               PAGENAME_CUBE_MEASURE ) ;
  // from cubeMeasureEdit
  public static Event MEASURE_DELETE =
    new Event( "MEASURE_DELETE", PAGENAME_CUBE_MEASURE_DELETE,
               PAGENAME_CUBE_MEASURE ) ;
  // from cubeMeasure
  public static Event MEASURE_DELETE_EXEC =
    new Event( "MEASURE_DELETE_EXEC", PAGENAME_CUBE_MEASURE,
               PAGENAME_CUBE_MEASURE ) ;
  // from deleteMeasureConfirmation
  public static Event MEASURE_EDIT =
    new Event( "MEASURE_EDIT", PAGENAME_CUBE_MEASURE_EDIT,
               PAGENAME_CUBE_MEASURE ) ; // from cubeMeasure
  public static Event MEASURE_EDIT_OK =
    new Event( "MEASURE_EDIT_OK", PAGENAME_CUBE_MEASURE,
               PAGENAME_CUBE_MEASURE ) ;
  // from cubeMeasureEdit

  /* internal events */
  public static Event MEASURE_EDIT_ON_CHANGE =
    new Event( "MEASURE_EDIT_ON_CHANGE",
               PAGENAME_CUBE_MEASURE_EDIT, PAGENAME_CUBE_MEASURE ) ;
  // page name should not be used

  /* cubeAggregation.jsp */
  public static Event AGGREGATION_ADD =
    new Event( "AGGREGATION_ADD", PAGENAME_CUBE_AGGREGATION,
               PAGENAME_CUBE_AGGREGATION ) ;
  /**
   * Aggregations have no add page, so AGGREGATION_ADD stays on cubeAggregation. Only the delete
   * leads to a confirmation page.
   */
  public static Event AGGREGATION_DELETE =
    new Event( "AGGREGATION_DELETE",
               PAGENAME_CUBE_AGGREGATION_DELETE,
               PAGENAME_CUBE_AGGREGATION ) ;
  // from cubeAggregation
  public static Event AGGREGATION_DELETE_EXEC =
    new Event( "AGGREGATION_DELETE_EXEC",
               PAGENAME_CUBE_AGGREGATION, PAGENAME_CUBE_AGGREGATION ) ;
  // from deleteAggregationConfirmation

  /* internal events */
  public static Event AGGREGATION_ON_CHANGE =
    new Event( "AGGREGATION_ON_CHANGE",
               PAGENAME_CUBE_AGGREGATION, PAGENAME_CUBE_AGGREGATION ) ;
  // page name should not be used

  /* Search and Select Page */
  public static Event SEARCH_SELECT_SCHEMA =
    new Event( "SEARCH_SELECT_SCHEMA", PAGENAME_SEARCH_AND_SELECT,
               PAGENAME_SEARCH_AND_SELECT ) ;
  /* search fact or dimension schema */
  public static Event SEARCH_SELECT_FACT_SCHEMA =
    new Event( "SEARCH_SELECT_FACT_SCHEMA", PAGENAME_SEARCH_AND_SELECT,
               PAGENAME_SEARCH_AND_SELECT ) ;
  /* search fact table */
  public static Event SEARCH_SELECT_FACT_TABLE =
    new Event( "SEARCH_SELECT_FACT_TABLE", PAGENAME_SEARCH_AND_SELECT,
               PAGENAME_SEARCH_AND_SELECT ) ;
  /* search dimension */
  public static Event SEARCH_SELECT_DIMENSION =
    new Event( "SEARCH_SELECT_DIMENSION", PAGENAME_SEARCH_AND_SELECT,
               PAGENAME_SEARCH_AND_SELECT ) ;
  /* search dimension owner */
  public static Event SEARCH_SELECT_DIMENSION_OWNER =
    new Event( "SEARCH_SELECT_DIMENSION_OWNER", PAGENAME_SEARCH_AND_SELECT,
               PAGENAME_SEARCH_AND_SELECT ) ;

  // define hash table for
  // name + Event Object for all events
  private static HashMap hashmap = new HashMap( 31 ) ;

  /**
   * The constructor overwrites these defaults. Every event built here passes non-null page
   * constants, so its getters never return null.
   */
  private String sEventName = "" ;
  private String sPageName = "" ;
  private String sParentPageName = "" ;
  /**
   * Private like the other constructor, so the only instances are the constants declared above.
   */
  private Event()
  {

  }

  /** initialize each Event */
  static
  {
    // This block must stay below the hashmap declaration. Static initializers run in textual
    // order, and any earlier the map would still be null. An event left out of this list is never
    // found by isValidEvent or getEvent.
    addEvent( GENERAL_PROPERTY );
    addEvent( DIMENSION_PROPERTY );
    addEvent( MEASURE_PROPERTY );
    addEvent( AGGREGATION_PROPERTY );
    addEvent( GENERAL_FACT_TYPE_ON_CHANGE );
    addEvent( DIMENSION_ADD );
    addEvent( DIMENSION_ADD_OK );
    addEvent( DIMENSION_CANCEL );
    addEvent( DIMENSION_DELETE );
    addEvent( DIMENSION_DELETE_EXEC );
    addEvent( DIMENSION_EDIT );
    addEvent( DIMENSION_EDIT_OK );
    addEvent( DIMENSION_POPULATE );
    addEvent( DIMENSION_EDIT_ON_CHANGE );
    addEvent( MEASURE_ADD );
    addEvent( MEASURE_ADD_OK );
    addEvent( MEASURE_CANCEL );
    addEvent( MEASURE_DELETE );
    addEvent( MEASURE_DELETE_EXEC );
    addEvent( MEASURE_EDIT );
    addEvent( MEASURE_EDIT_OK );
    addEvent( MEASURE_EDIT_ON_CHANGE );
    addEvent( AGGREGATION_ADD );
    addEvent( AGGREGATION_DELETE );
    addEvent( AGGREGATION_DELETE_EXEC );
    addEvent( AGGREGATION_ON_CHANGE );
    addEvent( SEARCH_SELECT_SCHEMA );
    addEvent( SEARCH_SELECT_FACT_SCHEMA );
    addEvent( SEARCH_SELECT_FACT_TABLE );
    addEvent( SEARCH_SELECT_DIMENSION );
    addEvent( SEARCH_SELECT_DIMENSION_OWNER );
  }

  /**
   * constructor of Event
   * 
   * @param eventName
   *          name of the event
   * @param pageName
   *          page the event leads to
   * @param parentPageName
   *          parent page of the event
   */
  private Event( String eventName, String pageName,
                 String parentPageName )
  {
    sEventName = eventName ;
    sPageName = pageName ;
    sParentPageName = parentPageName ;
  }

  /** retrieve event name */
  public String getEventName()
  {
    return sEventName ;
  }

  /** retrieve page name */
  public String getPageName()
  {
    return sPageName ;
  }

  /** retrieve the parent page name */
  public String getParentPageName()
  {
    return sParentPageName ;
  }

  /** whether event name equal to a string */
  public boolean equals( String eventName )
  {
    // This overloads Object.equals rather than overriding it, so equals(Object) and HashMap
    // lookups still compare identity. It returns false for any string that util.isValidString
    // rejects.
    return ( util.isValidString( eventName ) &&
             sEventName.equals( eventName ) ) ;
  }

  /** whether both events have the same parent page */
  public boolean isSameParentPage( Event event )
  {
    // Throws NullPointerException when event is null.
    return getParentPageName().equals( event.getParentPageName() ) ;
  }

  /** whether it's a valid event */
  public static boolean isValidEvent( String eventName )
  {
    return ( util.isValidString( eventName ) &&
             hashmap.containsKey( eventName ) ) ;
  }

  /** retrieve an event object with a string */
  public static Event getEvent( String eventName )
  {
    // Stays null for names that are unknown or rejected by util.isValidString, so callers must
    // check it before use.
    Event result = null ;
    if ( isValidEvent( eventName ) )
    {
      result = ( Event ) ( hashmap.get( eventName ) ) ;
    }
    return result ;
  }

  /**
   * add event into hash table
   * 
   * @param event
   *          it's event object can be added
   */
  private static void addEvent( Event event )
  {
    // A second event with the same name replaces the first. The map is written only here, during
    // class initialization, and only read afterwards.
    hashmap.put( event.getEventName(), event ) ;
  }

}
