package oracle.sysman.dbTarget.db.bsln.view;

import java.util.Map;

/**
 * Makes the URLs of the links of a baseline page: of a registered page (by its page id), or of a
 * console path (relative to /console/), each with its query parameters.
 */
public interface URLProvider
{
    String getPageURL(String pageId, Map parameters);

    String getLocalURL(String urlPath, Map parameters);
}
