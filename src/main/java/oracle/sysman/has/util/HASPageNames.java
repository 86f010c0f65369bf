/*
 * Holds the context-relative paths of the JSP pages in the /has area, as String constants that any
 * class implementing this interface can use without qualification. Each value starts with "/has/"
 * and ends in ".jsp", and the subfolder after "/has/" groups pages by feature: resources,
 * serverGroups, resourceTypes or statechange.
 */
package oracle.sysman.has.util;

/**
 * Declares only constants and no methods, so implementing it adds no behaviour to a class.
 */
public interface HASPageNames
{
  /**
   * The credentials and confirmation pages sit directly under /has rather than in a feature
   * folder.
   */
  public static final String CREDENTIALS_PAGE                                = "/has/credentials.jsp";
  public static final String CONFIRMATION_PAGE                               = "/has/confirmationPage.jsp";
  /**
   * Resource pages, including the add and edit pages further down, live under /has/resources/.
   */
  public static final String VIEW_RESOURCES_PAGE                             = "/has/resources/viewResources.jsp";
  public static final String RELOCATE_RESOURCES_PAGE                         = "/has/resources/relocateResource.jsp";
  public static final String SELECT_SERVER_LOV_PAGE                          = "/has/resources/selectServer.jsp";
  public static final String RESOURCE_DETAILS_PAGE_GENERAL                   = "/has/resources/resourceDetailsGeneral.jsp";
  /**
   * The state change and transition pages share the lowercase folder /has/statechange/.
   */
  public static final String STATE_CHANGE_PAGE                               = "/has/statechange/crsStatus.jsp";
  public static final String LIST_SG_PAGE                                    = "/has/serverGroups/listSG.jsp";
  public static final String VIEW_SG_PAGE                                    = "/has/serverGroups/viewSG.jsp";
  public static final String ADD_EDIT_SG_PAGE                                = "/has/serverGroups/addSG.jsp";
  public static final String RESOURCE_TYPES_PAGE                             = "/has/resourceTypes/viewResTypes.jsp";
  public static final String RESOURCE_TYPE_DETAILS_PAGE                      = "/has/resourceTypes/viewResourceTypeDetails.jsp";
  public static final String TRANSITION_PAGE                                 = "/has/statechange/transition.jsp";
  public static final String ADD_EDIT_BEGIN                                  = "/has/resources/addEditBegin.jsp";
  public static final String ADD_EDIT_DEPENDENCIES                           = "/has/resources/addEditDeps.jsp";
  public static final String ADD_EDIT_PARAMS                                 = "/has/resources/addEditParams.jsp";
  public static final String ADD_EDIT_PERX                                   = "/has/resources/addEditPerXValues.jsp";
  public static final String ADD_EDIT_PERMS                                 = "/has/resources/addEditPerms.jsp";
  public static final String NEW_ACTION_SCRIPT                               = "/has/resources/newActionScript.jsp";
  public static final String ADD_PERX                                        = "/has/resources/addPerX.jsp";
  public static final String VIEW_PERX                                       = "/has/resources/viewPerX.jsp";
  /**
   * Unlike the other resource pages, this one sits directly under /has rather than under
   * /has/resources/.
   */
  public static final String RESOURCE_ADD_DEPENDENCY_PAGE                    = "/has/addDependency.jsp";

  /**
   * Each of these three selection pages lies in the folder of the entity it selects from:
   * resources, resourceTypes or serverGroups.
   */
  public static final String SELECT_RESOURCE_LOV_PAGE                        = "/has/resources/selectResource.jsp";
  public static final String SELECT_RESOURCE_TYPE_LOV_PAGE                 = "/has/resourceTypes/selectRT.jsp";
  public static final String SELECT_SERVER_GROUP_LOV_PAGE                  = "/has/serverGroups/selectSG.jsp";
  public static final String VIEW_ACTION_SCRIPT_PAGE                         = "/has/resources/viewActionScript.jsp";
  public static final String HOST_SELECTION_PAGE                             = "/has/resources/hostSelection.jsp";
  public static final String ADD_VIP_PAGE                                    = "/has/resources/addVipResource.jsp";
  /**
   * This relocation page lives under /has/serverGroups/, while the resource relocation page lives
   * under /has/resources/.
   */
  public static final String RELOCATE_SERVER_SP_PAGE                         = "/has/serverGroups/relocateServer.jsp";
}
