package oracle.sysman.db.util.dbclone;

import javax.servlet.http.HttpSession;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.util.cabo.BajaUtil;

/*-----------------------------------------------------------------------------

  Class: DBCloneData

  The purpose of this class is to provide access to the DBCloneLink.

  -----------------------------------------------------------------------------
*/
public class DBCloneData implements DBCloneConstants
{
/*---------------------------------------------------------------------------*/
/**
 * Returns the data object holding the DBClone link and resets the cached
 * clone beans of the session.
 */
/*===========================================================================*/
public static DataObject getDBCloneLink
  (
    RenderingContext  context
    ,String           namespaceURI
    ,String           path
  )
{
  // Get the context
  BajaContext       bajaContext = BajaRenderingContext.getBajaContext(context);

  // Get the page
  BajaRenderingContext.getPage(context);

  // Create the HashTable to be returned
  DictionaryData       contextList = new DictionaryData();

  // The path is relative and is passed through BajaUtil.getContextPath before it is stored under
  // DBCLONE_LINK. Its event matches RESET_EVENT_ECM.
  String url = "console/database/dbclone/dBClone?event=resetECM";

  // Store all the information in the hash table
  contextList.put(DBCLONE_LINK, BajaUtil.getContextPath(bajaContext, url));

  // reset the beans
  HttpSession session = bajaContext.getServletRequest().getSession();
  // Building the link also clears the session's cached clone beans. Rendering any page that asks
  // for this link therefore throws away wizard state in progress. getSession() with no argument
  // creates a session if none exists.
  DBCloneBean.clearDBCloneBeanCache(session);

  return contextList;

}  // getDBCloneLink

}  // class DBCloneData
