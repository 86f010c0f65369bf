package oracle.sysman.db.adm.olap;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.schm.SchemaObjectController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.olap.CubeMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.olap.Message;
import oracle.sysman.emo.adm.olap.cube.CubeAggregationUIBean;
import oracle.sysman.emo.adm.olap.cube.CubeAttributes;
import oracle.sysman.emo.adm.olap.cube.CubeBean;
import oracle.sysman.emo.adm.olap.cube.CubeDimensionUIBean;
import oracle.sysman.emo.adm.olap.cube.CubeMeasureUIBean;
import oracle.sysman.emo.adm.olap.cube.CubeSQLGenerator;
import oracle.sysman.emo.adm.olap.cube.Event;
import oracle.sysman.emo.adm.olap.util;

import org.apache.log4j.Category;

/**
 * The cube controller handles user action requests from cube Web UI. It
 * instantiates bean components.
 */
public class CubeController extends SchemaObjectController {
    // ----------------------------------------------------------
    // CLASS VARIABLES
    // ----------------------------------------------------------
    private static final String classname = CubeController.class.getName( );
    private static final Category s_log = Category.getInstance( classname );

    // session attributes
    private static final String SESSION_ATTR_CUBE_BEAN = "cubeBean";
    private static final String SESSION_ATTR_CUBE_DIM_BEAN = "cubeDimBean";
    private static final String SESSION_ATTR_CUBE_MEASURE_BEAN =
            "cubeMeasureBean";
    private static final String SESSION_ATTR_CUBE_AGGREGATION_BEAN =
            "cubeAggregationBean";

    // default page
    private static final String DEFAULT_PAGE = "/database/olap/cube/cubeGeneral";

    /**
     * Breadcrumb keys passed to setBreadcrumb on the cube bean.
     */
    private static final String Add_Dimension = "SEC_HEADER_ADD_DIMENSION";
    private static final String Delete_Dimension = "SEC_HEADER_DELETE_DIMENSION";
    private static final String Edit_Dimension = "SEC_HEADER_EDIT_DIMENSION";

    private static final String Add_Measure = "SEC_HEADER_ADD_MEASURE";
    private static final String Delete_Measure = "SEC_HEADER_DELETE_MEASURE";
    private static final String Edit_Measure = "SEC_HEADER_EDIT_MEASURE";

    private static final String Delete_Aggregation = "SEC_HEADER_DELETE_AGGREGATION";

    // ----------------------------------------------------------
    // ABSTRACT PROTECTED METHOD IMPLEMENTATION
    // ----------------------------------------------------------

    /**
     * Returns a bean suitable to handle an event from the given specified page.
     * <p>
     * For the dimension, measure and aggregation property events the
     * corresponding UI bean is returned; otherwise the cube bean is returned.
     * If the event is "create", the cube bean is reset to its initial state.
     *
     * @param pageInfo
     *            The current page information.
     * @return The bean object for the current page.
     */

    protected Object getBean( PageInfo pageInfo ) {

        HttpServletRequest request = pageInfo.getServletRequest( );
        String event = request.getParameter( "event" );

        CubeBean cubeBean = getCubeBean( pageInfo );
        cubeBean.setLocale( NLSUtil.getClientLocale( request ) );

        // The dimension, measure and aggregation property events return the matching UI bean and
        // skip the "create" reset below. Every other event gets the cube bean.
        if ( cubeBean != null && Event.isValidEvent( event ) ) {

            if ( Event.DIMENSION_PROPERTY.equals( event ) ) {

                return getCubeDimBean( pageInfo );
            } else if ( Event.MEASURE_PROPERTY.equals( event ) ) {

                return getCubeMeasureBean( pageInfo );
            } else if ( Event.AGGREGATION_PROPERTY.equals( event ) ) {

                return getCubeAggregationBean( pageInfo );
            }

        }
        // A "create" request discards any state left in the session bean. It sets the state to -1
        // and re-initialises the fact object.
        if ( event != null && event.equals( "create" ) ) {
            // reset the cube bean to the initializing state
            cubeBean.setState( -1 );
            cubeBean.initCubeFactObject( );

        }
        return cubeBean;

    }

    /**
     * Retrieves the cube bean from session.
     * 
     * @param pageInfo
     *            The current page information.
     * @return cubeBean The cube bean object.
     * 
     * @see getBean
     */
    private CubeBean getCubeBean( PageInfo pageInfo ) {

        HttpServletRequest request = pageInfo.getServletRequest( );
        // The cube bean lives in the session under "cubeBean". It is built by the superclass only
        // once, on first use, and its resource bundle is set from that first request.
        CubeBean cubeBean =
                ( CubeBean ) getCachedObject( pageInfo, SESSION_ATTR_CUBE_BEAN );
        if ( cubeBean == null ) {

            // invoke super getBean to initialize some data
            cubeBean = ( CubeBean ) super.getBean( pageInfo );
            cubeBean.setResourceBundle( NLSUtil.getBundle( CubeMsg.class
                    .getName( ), request ) );
        }

        // The bean is stored again even when it was already cached.
        setCachedObject( pageInfo, SESSION_ATTR_CUBE_BEAN, cubeBean );
        return cubeBean;
    }

    /**
     * Retrieves the cube dimension bean from session.
     * 
     * @param pageInfo
     *            The current page information.
     * @return cubeDimBean The cube dimension bean object.
     * 
     * @see getBean
     */
    private CubeDimensionUIBean getCubeDimBean( PageInfo pageInfo ) {

        CubeDimensionUIBean cubeDimBean =
                ( CubeDimensionUIBean ) getCachedObject( pageInfo,
                        SESSION_ATTR_CUBE_DIM_BEAN );
        // The dimension bean is built only on first use in the session. It loads data through the
        // cube bean's connection, schema and name, and is linked to the cube bean in both
        // directions.
        if ( cubeDimBean == null ) {

            CubeBean cubeBean = getCubeBean( pageInfo );
            if ( cubeBean != null ) {
                cubeDimBean = new CubeDimensionUIBean( );
                cubeDimBean.updateCubeDimData( cubeBean.getEMConnection( ),
                        cubeBean.getSchemaName( ), cubeBean.getName( ) );
                cubeDimBean.setCubeBean( cubeBean );
                cubeBean.setCubeDimensionUIBean( cubeDimBean );
                setCachedObject( pageInfo, SESSION_ATTR_CUBE_DIM_BEAN,
                        cubeDimBean );
            }

        }
        // The bundle is set on every call, so the bean follows the locale of the current request.
        cubeDimBean.setResourceBundle( NLSUtil.getBundle( CubeMsg.class
                .getName( ), pageInfo.getServletRequest( ) ) );

        return cubeDimBean;
    }

    /**
     * Retrieves the cube measure bean from session.
     * 
     * @param pageInfo
     *            The current page information.
     * @return cubeMeasureBean The cube measure bean object.
     * 
     * @see getBean
     */
    private CubeMeasureUIBean getCubeMeasureBean( PageInfo pageInfo ) {

        CubeMeasureUIBean cubeMeasureBean =
                ( CubeMeasureUIBean ) getCachedObject( pageInfo,
                        SESSION_ATTR_CUBE_MEASURE_BEAN );
        if ( cubeMeasureBean == null ) {

            CubeBean cubeBean = getCubeBean( pageInfo );
            if ( cubeBean != null ) {
                cubeMeasureBean = new CubeMeasureUIBean( );
                cubeMeasureBean.updateCubeDimData( cubeBean.getEMConnection( ),
                        cubeBean.getSchemaName( ), cubeBean.getName( ) );
                cubeMeasureBean.setCubeBean( cubeBean );
                cubeBean.setCubeMeasureUIBean( cubeMeasureBean );
                setCachedObject( pageInfo, SESSION_ATTR_CUBE_MEASURE_BEAN,
                        cubeMeasureBean );
            }

        }
        cubeMeasureBean.setResourceBundle( NLSUtil.getBundle( CubeMsg.class
                .getName( ), pageInfo.getServletRequest( ) ) );
        return cubeMeasureBean;
    }

    /**
     * Retrieves the cube aggregation bean from session.
     * 
     * @param pageInfo
     *            The current page information.
     * @return cubeAggrBean The cube aggregation bean object.
     * 
     * @see getBean
     */
    private CubeAggregationUIBean getCubeAggregationBean( PageInfo pageInfo ) {

        CubeAggregationUIBean cubeAggregationUIBean =
                ( CubeAggregationUIBean ) getCachedObject( pageInfo,
                        SESSION_ATTR_CUBE_AGGREGATION_BEAN );
        // Built on first use and linked both ways to the cube bean, like the dimension and measure
        // beans.
        if ( cubeAggregationUIBean == null ) {

            CubeBean cubeBean = getCubeBean( pageInfo );
            cubeAggregationUIBean = new CubeAggregationUIBean( );
            cubeAggregationUIBean.updateAggregationData(
                    cubeBean.getEMConnection( ), cubeBean.getSchemaName( ),
                    cubeBean.getName( ) );
            cubeAggregationUIBean.setCubeBean( cubeBean );
            cubeBean.setCubeAggregationUIBean( cubeAggregationUIBean );
            setCachedObject( pageInfo, SESSION_ATTR_CUBE_AGGREGATION_BEAN,
                    cubeAggregationUIBean );

        }
        cubeAggregationUIBean
                .setResourceBundle( NLSUtil.getBundle( CubeMsg.class.getName( ),
                        pageInfo.getServletRequest( ) ) );
        return cubeAggregationUIBean;
    }

    /**
     * Override setRequestAttributes: set request attributes for property page.
     * These attributes are used in JSP pages for resource strings and
     * properties of UI components.
     * 
     * @param pageInfo
     *            The pageInfo object containing the page information.
     */

    protected void setRequestAttributes( PageInfo pageInfo ) {

        super.setRequestAttributes( pageInfo );

        HttpServletRequest request = pageInfo.getServletRequest( );
        String pageName = request.getParameter( "pageName" );
        String event = request.getParameter( "event" );
        // Revert and apply are matched case-insensitively. Both suppress the save further down.
        boolean bRevert =
                event != null
                        && ( event.equalsIgnoreCase( "revert" ) || event
                                .equalsIgnoreCase( "apply" ) );

        Event cubeEvent = Event.getEvent( event );

        String value = request.getParameter( "value" );

        // 1 is passed as the fallback when "value" is absent or not a number.
        int iValue = util.stringToInt( value, 1 );

        CubeBean cubeBean = getCubeBean( pageInfo );

        // After the show-SQL page finishes, the page the user came from is used, so that page's
        // bean gets the update.
        if ( util.isValidString( event ) && event.equals( "finishShowSql" ) ) {
            pageName = request.getParameter( "prevPage" );
        }

        // Per-bean handling runs only for pages other than the general page. It applies when the
        // event belongs to another page, or when the posted page name is not the general page.
        if ( ( cubeEvent != null && !Event.GENERAL_PROPERTY
                .isSameParentPage( cubeEvent ) )
                || ( pageName != null && !pageName
                        .equals( Event.GENERAL_PROPERTY.getPageName( ) ) ) ) {
            // cubeDimProperty page and its next pages
            if ( isSameParent( Event.DIMENSION_PROPERTY, cubeEvent, pageName ) ) {
                CubeDimensionUIBean bean = getCubeDimBean( pageInfo );

                // Data is saved and the selection updated only on a plain submit, where the
                // parameter is not a known cube event. Revert and apply skip this, so they do not
                // overwrite the bean state.
                if ( !bRevert && cubeEvent == null ) {
                    bean.saveData( pageInfo );
                    bean.makeSelectIndex( iValue );
                }
            } else if ( isSameParent( Event.MEASURE_PROPERTY, cubeEvent,
                    pageName ) ) {
                // cubeMeasureProperty page and its next pages
                CubeMeasureUIBean bean = getCubeMeasureBean( pageInfo );
                if ( !bRevert && cubeEvent == null ) {
                    bean.makeSelectIndex( iValue );
                }

            } else if ( isSameParent( Event.AGGREGATION_PROPERTY, cubeEvent,
                    pageName ) ) {
                // cubeAggregationProperty page and its next pages
                CubeAggregationUIBean bean = getCubeAggregationBean( pageInfo );
                // The aggregation bean takes the cube bean's operator function on every request,
                // so the two stay in step.
                bean.setOperatorFunction( cubeBean.getOperatorFunction( ) );

                if ( !bRevert && cubeEvent == null ) {
                    bean.saveData( pageInfo );
                    bean.makeSelectIndex( iValue );
                }
                request.setAttribute( SESSION_ATTR_CUBE_AGGREGATION_BEAN, bean );
            } else if ( isSameParent( Event.SEARCH_SELECT_SCHEMA, cubeEvent,
                    pageName ) ) {
                // For schema search, "value" is the start index of the result table.
                cubeBean.setStartIndex( iValue );
            }

        }

        // Set beans in request.
        request.setAttribute( SESSION_ATTR_CUBE_BEAN, cubeBean );

        request.setAttribute( "mainEmoBean", cubeBean );
        // These getters create any child bean still missing. The JSP therefore always finds all
        // four beans in the request.
        request.setAttribute( SESSION_ATTR_CUBE_DIM_BEAN, getCubeDimBean( pageInfo ) );
        request.setAttribute( SESSION_ATTR_CUBE_MEASURE_BEAN, getCubeMeasureBean( pageInfo ) );
        request.setAttribute( SESSION_ATTR_CUBE_AGGREGATION_BEAN, getCubeAggregationBean( pageInfo ) );
        Message.sendMessage( pageInfo );

    }

    /**
     * Override resetBean: remove the cube beans from session and reset
     * messages.
     * 
     * @param pageInfo
     *            The pageInfo object containing the page information.
     */

    protected void resetBean( PageInfo pageInfo ) {
        // The superclass reset runs first. Then all four cube beans are dropped from the session,
        // so the next request starts from fresh data.
        super.resetBean( pageInfo );

        removeCachedObject( pageInfo, SESSION_ATTR_CUBE_BEAN );
        removeCachedObject( pageInfo, SESSION_ATTR_CUBE_DIM_BEAN );
        removeCachedObject( pageInfo, SESSION_ATTR_CUBE_MEASURE_BEAN );
        removeCachedObject( pageInfo, SESSION_ATTR_CUBE_AGGREGATION_BEAN );

        Message.resetMessage( pageInfo );
    }

    // ----------------------------------------------------------
    // PROTECTED METHODS
    // ----------------------------------------------------------
    /**
     * Handles the event from cube Web UI.
     *
     * @param event
     *            The link name which caused this action.
     * @param pageInfo
     *            The pageInfo object containing the page information.
     * @throws ServletException
     * @throws IOException
     */

    protected String onEvent( String event, PageInfo pageInfo )
            throws ServletException, IOException {

        int selectedIndex = 0;

        HttpServletRequest request = pageInfo.getServletRequest( );
        String pageName = request.getParameter( "pageName" );
        String execPageName = DEFAULT_PAGE;
        String value = request.getParameter( "value" );
        String sState = util.stringToString( request
                .getParameter( "currentState" ) );

        Event cubeEvent = Event.getEvent( event );

        CubeBean cubeBean = getCubeBean( pageInfo );
        // handle the event
        if ( Event.isValidEvent( event ) && cubeEvent != null ) {

            // A true result from saveData means a problem occurred. The user then stays on the
            // posted page, and the event is not processed.
            if ( saveData( pageInfo ) ) {
                // error in saving data
                return pageName;
            }

            execPageName =
                    Event.getEvent( event ).getPageName( );

            // The table sends the row index within the visible page, so the absolute index is that
            // row plus the table's start index minus one. For example, row 2 on a page starting at
            // 11 gives 2 + 11 - 1 = 12. With neither parameter present, the fallbacks 0 and 1 give
            // 0.
            value = request.getParameter( "UITable:selected" );

            // get selected index
            selectedIndex =
                    util.stringToInt( value, 0 )
                            + util
                                    .stringToInt(
                                            request
                                                    .getParameter( "startIndex" ),
                                            1 ) - 1;

            if ( Event.DIMENSION_PROPERTY.isSameParentPage( cubeEvent ) ) {
                CubeDimensionUIBean bean = getCubeDimBean( pageInfo );

                // Deleting takes two steps for an item that already existed. DELETE stores the
                // index and shows a warning page, and DELETE_EXEC comes back from that page. An
                // item that was only just added is deleted at once, with no warning.
                if ( Event.DIMENSION_DELETE.equals( event )
                        || Event.DIMENSION_DELETE_EXEC.equals( event ) ) {
                    // check in case the item is just added
                    bean.getItem( selectedIndex );

                    if ( !Event.DIMENSION_DELETE_EXEC.equals( event )
                            && !bean.isNewItem( ) ) {
                        // show warning page
                        bean.setSelectedIndex( selectedIndex );
                        cubeBean.setBreadcrumb( Delete_Dimension );
                    } else {
                        if ( Event.DIMENSION_DELETE_EXEC.equals( event ) ) {
                            // On the confirmation request, the row comes from the "selectedIndex"
                            // parameter set by the warning page, not from the table selection.
                            selectedIndex =
                                    util.stringToInt( request
                                            .getParameter( "selectedIndex" ) );
                        }
                        // delete relative aggregation setup
                        getCubeAggregationBean( pageInfo )
                                .deleteAllDimensionItem( bean
                                        .getDimensionName( selectedIndex ) );

                        // delete item
                        bean.deleteItem( selectedIndex );
                        bean.showSelectIndex( selectedIndex );
                        execPageName = Event.DIMENSION_PROPERTY.getPageName( );
                    }

                } else if ( Event.DIMENSION_EDIT.equals( event ) ) {
                    bean.getItem( selectedIndex );

                    // Editing a dimension always opens its inner table at the first row.
                    bean.setStartIndex( 1 );
                    bean.setSelectedIndex( selectedIndex );
                    cubeBean.setBreadcrumb( Edit_Dimension );

                } else if ( Event.DIMENSION_EDIT_ON_CHANGE.equals( event )
                        || Event.DIMENSION_POPULATE.equals( event ) ) {
                    bean.renderData( pageInfo, event );
                    // The breadcrumb follows the "currentState" parameter. "Add" shows the add
                    // header, and any other value shows the edit header.
                    cubeBean.setBreadcrumb( "Add".equals( sState ) ? Add_Dimension
                            : Edit_Dimension );
                } else if ( Event.DIMENSION_ADD.equals( event ) ) {
                    // The measure and aggregation beans are fetched first, so they exist and are
                    // linked to the cube bean before the new dimension is added.
                    getCubeMeasureBean( pageInfo );
                    getCubeAggregationBean( pageInfo );

                    bean.addItem( );
                    cubeBean.setBreadcrumb( Add_Dimension );
                } else if ( Event.DIMENSION_EDIT_OK.equals( event ) ) {
                    // A true result keeps the user on the edit page, with the breadcrumb matching
                    // add or edit.
                    if ( bean.saveDimension( pageInfo ) ) {
                        execPageName = pageName;
                        cubeBean.setBreadcrumb( "Add".equals( sState ) ? Add_Dimension
                                : Edit_Dimension );
                    }
                } else if ( Event.DIMENSION_CANCEL.equals( event ) ) {
                    // Cancel reselects the row posted as "selectedIndex", falling back to 0.
                    bean.showSelectIndex( util.stringToInt( request
                            .getParameter( "selectedIndex" ), 0 ) );
                }

            } else if ( Event.MEASURE_PROPERTY.isSameParentPage( cubeEvent ) ) {
                CubeMeasureUIBean bean = getCubeMeasureBean( pageInfo );

                if ( Event.MEASURE_DELETE.equals( event )
                        || Event.MEASURE_DELETE_EXEC.equals( event ) ) {
                    // check in case the item is just added
                    bean.getItem( selectedIndex );

                    if ( !Event.MEASURE_DELETE_EXEC.equals( event )
                            && !bean.isNewItem( ) ) {
                        // show warning page
                        bean.setSelectedIndex( selectedIndex );
                        cubeBean.setBreadcrumb( Delete_Measure );
                    } else {
                        if ( Event.MEASURE_DELETE_EXEC.equals( event ) ) {
                            selectedIndex =
                                    util.stringToInt( request
                                            .getParameter( "selectedIndex" ) );
                        }
                        // delete relative aggregation setup
                        getCubeAggregationBean( pageInfo )
                                .deleteAllMeasureItem( bean
                                        .getMeasureName( selectedIndex ) );
                        // delete item
                        bean.deleteItem( selectedIndex );
                        bean.showSelectIndex( selectedIndex );
                        execPageName = Event.MEASURE_PROPERTY.getPageName( );
                    }
                } else if ( Event.MEASURE_EDIT.equals( event ) ) {
                    bean.getItem( selectedIndex );

                    bean.setSelectedIndex( selectedIndex );
                    cubeBean.setBreadcrumb( Edit_Measure );

                } else if ( Event.MEASURE_EDIT_OK.equals( event ) ) {
                    if ( bean.saveData( pageInfo ) ) {
                        execPageName = pageName;
                        cubeBean.setBreadcrumb( "Add".equals( sState ) ? Add_Measure
                                : Edit_Measure );
                    }
                } else if ( Event.MEASURE_EDIT_ON_CHANGE.equals( event ) ) {
                    bean.renderData( pageInfo );
                    cubeBean.setBreadcrumb( "Add".equals( sState ) ? Add_Measure
                            : Edit_Measure );
                } else if ( Event.MEASURE_ADD.equals( event ) ) {
                    getCubeDimBean( pageInfo );
                    getCubeAggregationBean( pageInfo );
                    bean.addItem( );
                    cubeBean.setBreadcrumb( Add_Measure );
                } else if ( Event.MEASURE_CANCEL.equals( event ) ) {

                    bean.showSelectIndex( util.stringToInt( request
                            .getParameter( "selectedIndex" ) ) );
                }

            } else if ( Event.AGGREGATION_PROPERTY
                    .isSameParentPage( cubeEvent ) ) {

                CubeAggregationUIBean bean =
                        getCubeAggregationBean( pageInfo );

                // The aggregation page draws on dimensions and measures, so both beans are made to
                // exist first.
                getCubeDimBean( pageInfo );
                getCubeMeasureBean( pageInfo );

                if ( Event.AGGREGATION_ADD.equals( event ) ) {
                    bean.addAggregation( );
                } else if ( Event.AGGREGATION_DELETE.equals( event )
                        || Event.AGGREGATION_DELETE_EXEC.equals( event ) ) {
                    bean.getItem( selectedIndex );

                    if ( !Event.AGGREGATION_DELETE_EXEC.equals( event )
                            && !bean.isNewItem( ) ) {
                        // show warning page
                        bean.setSelectedIndex( selectedIndex );
                        cubeBean.setBreadcrumb( Delete_Aggregation );
                    } else {
                        if ( Event.AGGREGATION_DELETE_EXEC.equals( event ) ) {
                            selectedIndex =
                                    util.stringToInt( request
                                            .getParameter( "selectedIndex" ) );
                        }
                        bean.deleteItem( selectedIndex );
                        bean.showSelectIndex( selectedIndex );
                        execPageName =
                                Event.AGGREGATION_PROPERTY.getPageName( );
                    }

                } else if ( Event.AGGREGATION_ON_CHANGE.equals( event ) ) {
                    bean.showSelectIndex( selectedIndex );
                }

            } else if ( Event.SEARCH_SELECT_SCHEMA.isSameParentPage( cubeEvent ) ) {
                getCubeBean( pageInfo).searchSelect(pageInfo, cubeEvent);
            }

        } else if ( util.isValidString( event ) && event.equals( "createLike" ) ) {

            // create event
            // get the source name
            String oname = request.getParameter( "oname" );

            // initCreateLike on the cube bean runs before the dimension, measure and aggregation
            // beans are fetched. When first created, those beans load their data using the cube
            // bean's connection, schema and name.
            cubeBean.initCreateLike( oname );
            cubeBean.getGeneralProperty( );

            CubeDimensionUIBean dimBean = getCubeDimBean( pageInfo );
            dimBean.setCubeBean( cubeBean );
            dimBean.initCreateLike( );

            CubeMeasureUIBean meaBean = getCubeMeasureBean( pageInfo );
            meaBean.initCreateLike( );

            CubeAggregationUIBean aggrBean =
                    getCubeAggregationBean( pageInfo );
            aggrBean.setCubeBean( cubeBean );
            aggrBean.initCreateLike( );

            // The name is cleared and the state set to -1 only after the child beans have been
            // built from the source cube. This is the same -1 that the "create" event uses in
            // getBean.
            cubeBean.setCubeName( "" );
            cubeBean.setState( -1 );

        } else if ( util.isValidString( event ) && event.equals( "view" ) ) {

            execPageName = "/database/olap/cube/cubeView";
        }

        return execPageName;
    }

    /**
     * Overrides the handleSort to stay on the current page.
     * 
     * @param pageInfo
     *            The pageInfo object containing the page information.
     * @return pageName The page name.
     * @throws ServletException
     * @throws IOException
     */

    protected String handleSort( PageInfo pageInfo )
            throws ServletException, IOException {

        // The superclass does the sorting. The posted page is returned so the user stays on it.
        super.handleSort( pageInfo );
        HttpServletRequest request = pageInfo.getServletRequest( );

        // just resend the old page. nothing else to change.
        return request.getParameter( "pageName" );
    }

    /**
     * Override apply event. Validates the cube, executes the generated DDL and
     * applies the changes.
     * 
     * @param pageInfo
     *            The pageInfo object containing the page information.
     * @return pageName The page name.
     * @throws ServletException
     * @throws IOException
     */
    protected String handleApply( PageInfo pageInfo )
            throws ServletException, IOException {
        Hashtable errors = new Hashtable( );

        HttpServletRequest request = pageInfo.getServletRequest( );
        String pageName = request.getParameter( "pageName" );

        CubeBean cubeBean = getCubeBean( pageInfo );

        CubeDimensionUIBean cubeDimensionbean = getCubeDimBean( pageInfo );
        CubeMeasureUIBean cubeMeasurebean = getCubeMeasureBean( pageInfo );

        // save data
        if ( saveData( pageInfo ) ) {
            // Data errors on the general page send the user back there before any other check
            // runs.
            pageName = Event.GENERAL_PROPERTY.getPageName( );
        } else if ( cubeDimensionbean.isEmpty( ) ) {
            // display no dimension error
            Message.setValidationErrorMessage( pageInfo, cubeBean
                    .getString( "ERROR_MSG_SQL_CUBE_NO_DIMENSION" ) );
            // A cube must have at least one dimension and one measure before any DDL is generated.
            // The user is sent to the page that is missing them.
            pageName = Event.DIMENSION_PROPERTY.getPageName( );
        } else if ( cubeMeasurebean.isEmpty( ) ) {
            // display no measure error
            Message.setValidationErrorMessage( pageInfo, cubeBean
                    .getString( "ERROR_MSG_SQL_CUBE_NO_MEASURE" ) );
            pageName = Event.MEASURE_PROPERTY.getPageName( );

        } else {
            // generate ddl
            CubeSQLGenerator SQLGenerator =
                    ( CubeSQLGenerator ) cubeBean.getSQLGenerator( );
            // DDL is built from the dimensions and the fact schema and table, and each statement
            // runs in list order. Only then does onApply run, with the generator switched to
            // "apply".
            try {
                ArrayList alDDL =
                        SQLGenerator
                                .generateDDL( cubeBean.getEMConnection( ),
                                        cubeDimensionbean, cubeBean
                                                .getFactSchema( ), cubeBean
                                                .getFactTableName( ) );
    
                if ( !alDDL.isEmpty( ) ) {
                    for ( int i = 0; i < alDDL.size( ); i++ ) {
                        cubeBean.executeDDL( ( String ) alDDL.get( i ) );
                    }
                }
    
                SQLGenerator.setEvent( "apply" );
                errors = onApply( pageInfo );

                // On errors the messages are shown and the page name stays as posted.
                if ( errors != null && !errors.isEmpty( ) ) {
                    Message.setMessage( pageInfo, errors, "error" );

                } else {
                    // A new cube forwards to the cached "cancelURL" with createOK, sname and oname
                    // added. An existing cube stays on the page with a confirmation instead.
                    if ( cubeBean.isAddCube( ) || cubeBean.isNew( ) ) {
                        // goto property page if create successfully
                        String url =
                                ( String ) getCachedObject( pageInfo, "cancelURL" );
                        url = appendURLParam( url, "createOK", "true" );
                        url = appendURLParam( url, "sname", cubeBean.getSchemaName( ) );
                        url = appendURLParam( url, "oname", cubeBean.getName( ) );
                        setPageForward( pageInfo, new PageForward( url, true ) );

                    } else {
                        // After a successful modify, the state is set to 0.
                        cubeBean.setState( 0 );
                        ResourceBundle rb =
                            NLSUtil.getBundle( DBObjectMsg.class.getName( ), request );

                        // display message "Modify object successfully"
                        MessageFormat msgFmt =
                                new MessageFormat( rb.getString( "SUCCESS_MOD_OBJ_WITH_ARGS" ) );
                        // The second argument joins schema and name. For example, schema "S1" and
                        // cube "C1" give "S1.C1".
                        Object[] args =
                            new Object[] { rb.getString( "CUBE" ), cubeBean.getSchemaName( ) + "." + cubeBean.getName( ) };
                        Message.setConfirmationMessage( pageInfo, msgFmt.format( args ) );

                        // onRevert drops the child beans, so the next request reloads them from
                        // the modified cube.
                        onRevert( pageInfo );
                    }

                }
            } catch ( Exception e ) {
                // Any exception from DDL execution or onApply is shown as an SQL error, and the
                // posted page is returned.
                Message.setSQLErrorMessage( pageInfo, e.toString( ) );
            }
            // The generator always returns to "showSql" after an apply attempt, whether it
            // succeeded or failed.
            SQLGenerator.setEvent( "showSql" );
        }
        return pageName;
    }

    /**
     * Overrides the handleGoto to set the start index of the table given by
     * the source parameter.
     * 
     * @param pageInfo
     *            The pageInfo object containing the page information.
     * @return pageName The page name.
     * @throws ServletException
     * @throws IOException
     */

    protected String handleGoto( PageInfo pageInfo )
            throws ServletException, IOException {
        HttpServletRequest request = pageInfo.getServletRequest( );
        String pageName = request.getParameter( "pageName" );
        String source = request.getParameter( "source" );

        super.handleGoto( pageInfo );

        // "source" names which table is paged, and the page start is taken from "value", falling
        // back to 0. Unknown sources change nothing beyond the superclass handling.
        if ( source != null ) {
            int selectedIndex =
                    util.stringToInt( request.getParameter( "value" ), 0 );

            if ( source.equals( "ViewDimension" ) ) {
                CubeDimensionUIBean bean = getCubeDimBean( pageInfo );
                bean.setStartIndex( selectedIndex );
            } else if ( source.equals( "ViewMeasure" ) ) {
                CubeMeasureUIBean bean = getCubeMeasureBean( pageInfo );
                bean.setStartIndex( selectedIndex );
            } else if ( source.equals( "ViewAggregation" ) ) {
                CubeAggregationUIBean bean =
                        getCubeAggregationBean( pageInfo );
                bean.setStartIndex( selectedIndex );
            } else if ( source.equals( "ViewInvalidityCause" ) ) {
                CubeBean bean = getCubeBean( pageInfo );
                bean.setStartIndex( selectedIndex );
            }
        }

        return pageName;
    }

    /**
     * Hook method called after processing a POST request. For events that are
     * not cube events, the page data is saved and the event is passed to the
     * SQL generator.
     *
     * @param pageInfo
     *            The current page information.
     * @return Hashtable Details of field or form errors - in this case we return
     *         an empty Hashtable.
     */
    protected Hashtable onSubmitForm( PageInfo pageInfo ) {

        HttpServletRequest request = pageInfo.getServletRequest( );
        String event = request.getParameter( "event" );

        // Only events that are not cube events are handled here. Cube events are saved in onEvent
        // instead. The result of saveData is ignored, and the empty table returned means no field
        // errors are reported.
        if ( !Event.isValidEvent( event ) ) {
            saveData( pageInfo );
            ( ( CubeSQLGenerator ) getCubeBean( pageInfo ).getSQLGenerator( ) )
                    .setEvent( event );
        }

        return new Hashtable( );
    }

    /**
     * Overrides the revert event. The event is called on the page to cancel
     * changes on the page.
     * 
     * @param pageInfo
     *            The pageInfo object containing the page information.
     * @throws ServletException
     * @throws IOException
     */
    protected void onRevert( PageInfo pageInfo )
            throws ServletException, IOException {

        // ensure to refresh generalProperty
        ( ( CubeAttributes ) getCubeBean( pageInfo ).getCurrentAttributes( ) )
                .setGeneralProperty( null );

        // remove dimension, measure and aggregation setups
        removeCachedObject( pageInfo, SESSION_ATTR_CUBE_DIM_BEAN );
        // The cube bean itself is kept. The child beans are rebuilt lazily from the database by
        // their getters on next access.
        removeCachedObject( pageInfo, SESSION_ATTR_CUBE_MEASURE_BEAN );
        removeCachedObject( pageInfo, SESSION_ATTR_CUBE_AGGREGATION_BEAN );

    }

    /**
     * Overrides the onDoDelete; delegates to the superclass.
     * 
     * @param pageInfo
     *            The pageInfo object containing the page information.
     * @return pageName The page name.
     * @throws ServletException
     * @throws IOException
     */
    protected String onDoDelete( PageInfo pageInfo )
            throws ServletException, IOException {

        HttpServletRequest request = pageInfo.getServletRequest( );

        request.getParameter( "event" );

        return super.onDoDelete( pageInfo );
    }

    /**
     * This override the AbstractController and sets NavigatorPath.
     * 
     * @param pageInfo
     *            The page information.
     * @return Link An array of HREF links in the NavigatorPath.
     */

    public Link[] getNavigatorPath( PageInfo pageInfo ) {
        CubeBean bean = getCubeBean( pageInfo );

        // The header combines the localised "CUBE" label with the cube name.
        String otype = getString( "CUBE", pageInfo );
        return ( bean.getNavigatorPath( pageInfo, getHeader( pageInfo, otype,
                bean.getName( ) ) ) );
    }

    /**
     * Check whether the two events belong to same parent event.
     * 
     * @param parentEvent
     *            The parent event.
     * @param event
     *            The event to check.
     * @param pageName
     *            The page name.
     * @return boolean If true, the two events belong to same parent, otherwise,
     *         false.
     */
    private boolean isSameParent( Event parentEvent, Event event,
            String pageName ) {
        // With no cube event, the page name decides the match. The caller reaches this only when
        // pageName is non-null in that case, so the equals call never sees null.
        return ( event == null && pageName.equals( parentEvent.getPageName( ) ) )
                || ( event != null && parentEvent.isSameParentPage( event ) );
    }

    /**
     * Save data for current page.
     * 
     * @param pageInfo
     *            The current page information.
     * @return boolean If true, there are errors, otherwise, false.
     */
    private boolean saveData( PageInfo pageInfo ) {

        boolean bResultHasProblem = false;

        HttpServletRequest request = pageInfo.getServletRequest( );

        String pageName = request.getParameter( "pageName" );

        if ( util.isValidString( pageName ) ) {

            // Only the general, dimension and aggregation pages are saved here, and only the
            // general page result decides the return value. A null or empty page name saves
            // nothing and returns false.
            if ( pageName.equals( Event.GENERAL_PROPERTY.getPageName( ) ) ) {

                // save general data
                CubeBean cubeBean = getCubeBean( pageInfo );

                bResultHasProblem = cubeBean.saveData( pageInfo );

                // When the fact object changes, the cached measure and aggregation beans no longer
                // match. They are dropped so they reload on next access.
                if ( cubeBean.isChangeFactObject( ) ) {
                    removeCachedObject( pageInfo,
                            SESSION_ATTR_CUBE_MEASURE_BEAN );
                    removeCachedObject( pageInfo,
                            SESSION_ATTR_CUBE_AGGREGATION_BEAN );
                }
            } else if ( pageName.equals( Event.DIMENSION_PROPERTY
                    .getPageName( ) ) ) {
                // save dimension data
                getCubeDimBean( pageInfo ).saveData( pageInfo );
            } else if ( pageName.equals( Event.AGGREGATION_PROPERTY
                    .getPageName( ) ) ) {
                // save aggregation data
                getCubeAggregationBean( pageInfo ).saveData( pageInfo );
            }
        }

        return bResultHasProblem;
    }

    /**
     * Override getHelpTopic to return the help topic of the current cube page.
     * 
     * @param pageInfo
     *            The pageInfo object containing the page information.
     * @return helpTopic The help topic, or null if none applies.
     */

    protected String getHelpTopic( PageInfo pageInfo ) {

        // Add help topic
        String helpTopic = null;

        // The page name comes from the session cache, not from the request.
        String pageName =
                ( String ) getCachedObject( pageInfo, "pageName" );
        boolean bIsCreating = getCubeBean( pageInfo ).isCreating( );

        if ( pageName == null ) {
            helpTopic = null;
        } else if ( DEFAULT_PAGE.equals( pageName ) ) {
            // Each page has separate help topics for creating and editing a cube.
            helpTopic =
                    bIsCreating ? "oracle_olap_cs_cubecr_general"
                            : "oracle_olap_cs_cubed_general";
        } else if ( "/database/olap/cube/cubeDimension".equals( pageName ) ) {
            helpTopic =
                    bIsCreating ? "oracle_olap_cs_cubecr_dimensions"
                            : "oracle_olap_cs_cubed_dimensions";
        } else if ( "/database/olap/cube/cubeMeasure".equals( pageName ) ) {
            helpTopic =
                    bIsCreating ? "oracle_olap_cs_cubecr_measures"
                            : "oracle_olap_cs_cubed_measures";
        } else if ( "/database/olap/cube/cubeAggregation".equals( pageName ) ) {
            helpTopic =
                    bIsCreating ? "oracle_olap_cs_cubecr_aggregation"
                            : "oracle_olap_cs_cubed_aggregation";
        } else if ( "/database/olap/cube/cubeDimensionEdit".equals( pageName ) ) {
            // The edit pages choose the add or edit topic by whether the item being edited is new.
            helpTopic =
                    getCubeDimBean( pageInfo ).isNewItem( ) ? "oracle_olap_cs_cube_add_dimension"
                            : "oracle_olap_cs_cube_edit_dimension";
        } else if ( "/database/olap/cube/cubeMeasureEdit".equals( pageName ) ) {
            helpTopic =
                    getCubeMeasureBean( pageInfo ).isNewItem( ) ? "oracle_olap_cs_cube_add_measure"
                            : "oracle_olap_cs_cube_edit_measure";
        } else if ( "/database/olap/cube/cubeView".equals( pageName ) ) {
            helpTopic = "oracle_olap_cs_cubeview";
        }
        // Null is returned for a missing or unlisted page name.
        return helpTopic;
    }

    /**
     * Override isViewMode: only the cube view page is in view mode.
     * 
     * @param pageInfo
     *            The pageInfo object containing the page information.
     * @return boolean True if the current page is the cube view page.
     */
    protected boolean isViewMode( PageInfo pageInfo ) {

        HttpServletRequest request = pageInfo.getServletRequest( );
        String pageName = request.getParameter( "pageName" );
        // Only the cube view page is read-only. A missing page name counts as edit mode.
        if ( pageName != null
                && pageName.equals( "/database/olap/cube/cubeView" ) ) {
            return true;
        } else {
            return false;
        }
    }
}
