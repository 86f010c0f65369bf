/*
 * Turns a request path into a controller class under `oracle.sysman.db.adm` and delegates each
 * request to that controller. On first use of a path the class is loaded by name and created with
 * its no-argument constructor. The instance is then kept in a static table keyed by that exact
 * path, so one controller object serves every later request for it across all resolver instances.
 * Before dispatch, paths listed in `URL_FEATURE_MAP` record a feature-usage entry.
 */
package oracle.sysman.db.adm;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.db.adm.util.FeatureUsageUtils;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;

public class DBControllerResolver extends PageHandler
{

    // Map of the controllers that this resolver can create
    private static Hashtable controllers = new Hashtable();

    /**
     * Exact request paths mapped to the feature names passed to `FeatureUsageUtils`. Matching is
     * plain string equality, so "database/instance/hdm" matches but "/database/instance/hdm" does
     * not.
     */
    public static final Map URL_FEATURE_MAP =
        new HashMap()
            {{
                put("database/instance/hdm",             "Diagnostic");
                put("database/instance/waitDetails",     "Diagnostic");
                put("database/instance/sqlDetail",       "Diagnostic");
                put("database/instance/sqlMonitor",      "Tuning");
                put("database/instance/sqlMonitorDetail","Tuning");
                put("database/instance/autoSqlTune",      "Tuning");
            }};


    public DBControllerResolver(){
    }

    /**
     * Attempts to create the Class name that corresponds to the path given
     */
    protected String constructClassNameFromPath(String path) {

        // With `false`, the "/" delimiters are not returned, and empty segments from leading or
        // doubled slashes never appear, so every token has at least one character.
        StringTokenizer pathTokenizer = new StringTokenizer(path, "/", false);

        StringBuffer className = new StringBuffer("oracle.sysman.db.adm");
        String token;
        String first;
        String remaining;

        int count = pathTokenizer.countTokens();

        // Example: "database/instance/sqlMonitor" gives three tokens. "database" is dropped,
        // "instance" becomes "inst", and the last token becomes "SqlMonitorController", giving
        // "oracle.sysman.db.adm.inst.SqlMonitorController". A path with one token or none yields
        // just "oracle.sysman.db.adm".
        for(int i = 0; i < count; i++) {
             if(i == 0){
                 pathTokenizer.nextToken();
             }
             else {
                 className.append(".");
                 token = pathTokenizer.nextToken();
                 // The last token is tested first, so it is never abbreviated; only middle tokens
                 // are replaced with the short package names.
                 if(i == (count - 1)) {
                     first = token.substring(0,1);
                     remaining = "";
                     if(token.length() > 1) {
                         remaining = token.substring(1);
                     }
                     token = first.toUpperCase() + remaining + "Controller";
                 } else if("instance".equals(token)) { token = "inst";
                 } else if("schema".equals(token)) { token = "schm";
                 } else if("security".equals(token)) { token = "sec";
                 } else if("showdep".equals(token)) { token = "dep";
                 } else if("storage".equals(token)) { token = "stg";
                 } else if("editor".equals(token)) { token = "edit"; }
                 className.append(token);
             }
        }

        return className.toString();

    }

    /**
     * The naming rule of the other page groups' resolvers, below the given package: the first
     * token is dropped, the middle tokens name packages and the last one, capitalised, with
     * "Controller" appended, names the class.
     */
    protected static String constructClassName(String packageName, String path) {
        // Example: ("pkg", "a/b/c") gives "pkg.b.CController". There are no abbreviations here,
        // and a one-character last token works because `substring(1)` returns "".
        StringTokenizer tokens = new StringTokenizer(path, "/", false);
        StringBuffer className = new StringBuffer(packageName);
        int count = tokens.countTokens();
        for (int i = 0; i < count; i++) {
            String token = tokens.nextToken();
            if (i == 0)
                continue;
            className.append('.');
            if (i == count - 1)
                token = token.substring(0, 1).toUpperCase() + token.substring(1) + "Controller";
            className.append(token);
        }
        return className.toString();
    }

    /**
     * Attempt to get the Controller specified by the path
     */
    private PageHandler getController(String path) throws ServletException {
        // The lookup and the later put are separate `Hashtable` calls. Two simultaneous first
        // requests for a path can therefore each build an instance, and the later put replaces the
        // earlier one in the table.
        PageHandler controller = (PageHandler)controllers.get(path);
        if(controller != null){
            return controller;
        }
        else{
            String className = constructClassNameFromPath(path);
            Class controllerClass = null;
            Object controllerInstance = null;
            try {
                // Loading fails with `ClassNotFoundException`, and so becomes an "Invalid URL"
                // `ServletException`, whenever the built name does not resolve to a class.
                controllerClass = Class.forName(className);
                controllerInstance = controllerClass.newInstance();
            } catch(ClassNotFoundException e) {
                throw new ServletException("Invalid URL: No controller exists for this path");
            } catch(IllegalAccessException iae) {
                throw new ServletException("IllegalAccessException when instantiating controller class");
            } catch(InstantiationException ie) {
                throw new ServletException("InstantiationException when instantiating controller class");
            }
            // A class that is not a `PageHandler` is never cached, so each request for that path
            // loads and rejects it again.
            if(!(controllerInstance instanceof PageHandler)) {
                throw new ServletException("" + className + " is not an instance of PageHandler");
            } else {
                controller = (PageHandler)controllerInstance;
                // Cached under the raw path, so two spellings that build the same class name get
                // separate instances.
                controllers.put(path, controller);
            }
        }
        return controller;
    }

    /**
     * Dispatch the call to the appropriate Controller.
     * @see oracle.sysman.emSDK.svlt.PageHandler#handleRequest(java.lang.String, java.util.Map, java.util.Map, javax.servlet.ServletContext, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public PageForward handleRequest(String           path,
                                     Map              pageElements,
                                     Map              queryStringMap,
                                     ServletContext   context,
                                     HttpServletRequest     request,
                                     HttpServletResponse    response )
                              throws IOException, ServletException
    {
        // Logged before the controller is resolved, so a tracked path records usage even when
        // resolution then fails.
        logFeatureUrl(request, path);
        PageHandler handler = getController(path);

        return handler.handleRequest(path, pageElements, queryStringMap, context, request, response);
    }

    /**
     * Logs feature usage when the path belongs to a tracked feature.
     * @param request
     * @param path
     */
    private void logFeatureUrl(HttpServletRequest request, String path)
    {
        String featureName = (String)URL_FEATURE_MAP.get(path);
        if (featureName != null) {
            FeatureUsageUtils.logFeatureUsage(request, featureName, true);
        }
    }

}
