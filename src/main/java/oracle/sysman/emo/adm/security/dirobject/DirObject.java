package oracle.sysman.emo.adm.security.dirobject;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.AdminObjectInfoException;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.sec.DirectoryObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * A class to represent an Directory Object
 *
 */
public class DirObject extends DBObject
{

/** Directory Object SQL Statement generator */
private DirObjectSQLGenerator dirSQLGenerator;

/** Directory Object Initializer */
private DirObjectInitializer dirInitializer;

private Category cat = Category.getInstance("oracle.sysman.emo.adm.security.dirobject");

/**
 * Initializes the object with the attributes initializer to begin the 
 * object's life.
 */
public DirObject()
{
    super();

    // Have the appropriate attribute objects defined
    setCurrentAttributes(new DirObjectAttributes());
    setOriginalAttributes(new DirObjectAttributes());
}

/**
   * Overriden method to return the object's Initializer
   * 
   * @return EMObjectInitializer    
   */
  public EMObjectInitializer getInitializer()
  {
    // Be lazy in seeing which Initializer to return
    if(dirInitializer == null)
    {
        // The initializer is shared via getInstance and fetched once per object.
        dirInitializer = DirObjectInitializer.getInstance();
    }    

    return dirInitializer;
  }  

  /**
   * Overriden method to return the object's SQL Generator
   * 
   * @return EMObjectSQLGenerator    
   */
  public EMObjectSQLGenerator getSQLGenerator()
  {
    // Be lazy in seeing which SQL Generator to return
    if(dirSQLGenerator == null)
    {
      dirSQLGenerator = DirObjectSQLGenerator.getInstance();
    }    

    return dirSQLGenerator;
  }  


  /**
   * This method is an accessor so an external client can force this object
   * to be initialized regardless of the current initialization status
   */
  public void forceInitialization()
    throws AdminObjectException
  {
      // Force the initialized flag to false and call initialize
      super.setInitialized(false);
      initialize();
  }

  public DirObjectUsersTableDS getDirObjUsersDataSource(boolean viewFlag, Locale locale)
  {
    DirObjectAttributes attributes = (DirObjectAttributes)getCurrentAttributes();
    
    DirObjectUsersTableDS dataSource = new DirObjectUsersTableDS( attributes.getUserAccessList()
                                                                ,viewFlag, 
                                                                 locale,
																 getEMConnection());
    
    return dataSource;
  }
  
  /**
   * selectedIndex holds one flag per visible row starting at baseIndex, and only the value 1 means
   * selected. Each removal shifts later elements left, so the offset drops by the count already
   * removed.
   */
  public void removeUsers(short[] selectedIndex, int baseIndex)
  {
    DirObjectAttributes dirAttributes = (DirObjectAttributes)getCurrentAttributes();
    
    UserAccessList list = dirAttributes.getUserAccessList();
    if( list != null )
    {
      short deletedUsers = 0;
      for(short i=0 ; i < selectedIndex.length; i++)
      {
        if( selectedIndex[i] == 1 )
        {
          // Example: baseIndex 10, flags {1,0,1}. Element 10 is removed, then 10+2-1 = 11, which
          // is the original element 12.
          list.removeElementAt(baseIndex+i-deletedUsers);
          deletedUsers++;
        }
      }
    }
    
    dirAttributes.setUserAccessList(list);
  }
  
  
  /**
   * Names already in getUserNamesSet are skipped. The list is created only when the first name is
   * actually added; if every name is skipped, a null list is stored back as null.
   */
  public void addUsers(String[] newUserNames)
  {
    DirObjectAttributes dirAttributes = (DirObjectAttributes)getCurrentAttributes();
    
    UserAccessList list = dirAttributes.getUserAccessList();

    List userNameSet = dirAttributes.getUserNamesSet();
    
    for(short i=0; i < newUserNames.length ; i++)
    {
      if( userNameSet != null && userNameSet.contains(newUserNames[i]) )
      {
         continue;
      }
      
      if( list == null )
      {
        list = new UserAccessList();
      }
      
      list.insertElement(new UserAccess(newUserNames[i]));
    }
    dirAttributes.setUserAccessList(list);
    
  }
  
  /**
   * Creation adds every user to the hot list. Editing adds and removes only the difference from
   * oldOrgAttribs.
   */
  public void commitUsers(PageInfo pageInfo, DirObjectAttributes oldOrgAttribs) throws AdminObjectException
  {
    DirObjectCommandHandler commandHand =  (DirObjectCommandHandler)DBObjectDescriptors.getDescriptor("DIRECTORY_OBJECT").getCommandHandler();
    
    if(null != commandHand)
    {
    	if(isCreating())
    	{
    		processAddUserToHotList(pageInfo, commandHand);
    	}
    	
		if(isEditing())
		{
			processAddAndRemoveFromHotList(pageInfo, commandHand, oldOrgAttribs);
		}
    }
  }
  
	/**
	 * This method stores the first page information in the attributes
	 * 
	 * @param name Directory Object name
	 * @param path Directory Object path
	 */
	public void storeGeneralPageInfo(String name, String path)
	{
		// A null argument leaves the stored value unchanged.
		if (name != null || path != null)
		{
			DirObjectAttributes attribs = (DirObjectAttributes)getCurrentAttributes();
			
			if (name != null)
			{
				attribs.setDoName(name);
			}
	
			if (path != null)
			{
				attribs.setDoPath(path);
			}
		}
	}

	/**
	 * This method stores the second page information in the attributes
	 * 
	 * @param readSelectedIndex 
	 * @param writeSelectedIndex
	 */
	public void storePrivilegePageInfo(short[] readSelectedIndex,short[] writeSelectedIndex)
	{
		// Both arrays are indexed by list position and need at least list.size() entries.
		DirObjectAttributes attribs = (DirObjectAttributes)getCurrentAttributes();
		
		UserAccessList list = attribs.getUserAccessList();
		if( list != null ) 
		{
			int listSize = list.size();
			
			for(short i = 0; i < listSize; i++)
			{	
				UserAccess data = (UserAccess)list.elementAt(i);
				
				data.setReadAccess(massageIndexToBoolean(readSelectedIndex[i]));
				data.setWriteAccess(massageIndexToBoolean(writeSelectedIndex[i]));
			}
		}
	}
  
  
	public void initializeAll() throws AdminObjectException
	{
	    initialize();
	}

  /**
   * 
   * @param errors
   * @see oracle.sysman.emo.adm.DBObject#validate(java.util.Hashtable)
   */
  public void validate(Hashtable errors)
  {
    super.validate(errors);

    // Blank values and values containing '<' or '>' each record an error under the field's key. A
    // null value is reported only by the blank check.
    ResourceBundle rb = ResourceBundle.getBundle(
            DirectoryObjectMsg.class.getName(), getLocale());

    DirObjectAttributes dirObjAttribs = (DirObjectAttributes)getCurrentAttributes();
    String dirName = dirObjAttribs.getDoName();
    String dirPath = dirObjAttribs.getDoPath();


    checkAndSetErrorForNullOrEmptyString(errors, "Directory Name", "DIR_NAME_BLANK", dirName, rb);
    checkAndSetErrorForNullOrEmptyString(errors, "Directory Path", "DIR_PATH_BLANK", dirPath, rb);

    checkAndSetErrorForXMLInjection(errors, "Directory Name", "DIR_NAME_INVALID", dirName, rb);
    checkAndSetErrorForXMLInjection(errors, "Directory Path", "DIR_PATH_INVALID", dirPath, rb);

  }

  public void initializeUserList(PageInfo pageInfo)
  {
    try
    {
        EMConnection repCon = ClusterUtil.getRepConnection(pageInfo);
        DirObjectAttributes orig  = (DirObjectAttributes)getOriginalAttributes();        
        DirObjectAttributes curr  = (DirObjectAttributes)getCurrentAttributes();
        // The original attributes receive a clone of the current list, so later edits to the
        // current list do not change the baseline used for diffs. Failures are only logged.
        dirInitializer.initializeUserList(curr, repCon, getEMConnection());
        if(curr.getUserAccessList()!=null)
          orig.setUserAccessList( (UserAccessList)curr.getUserAccessList().clone() );
        orig.setTargetGuid(curr.getTargetGuid());
        orig.setUserListInitialized(curr.isUserListInitialized());
    }
    catch(Exception exp)
    {
        cat.error("Exception is : " + exp.getMessage());
    }
  }

  /**
   * <code>commit</code> calls the appropriate method to apply the changes
   * to the database.
   * 
   * @exception AdminObjectException
   *                Thrown if an invalid connection is passed or if the commit
   *                fails
   */
  public void commit() throws AdminObjectException
  {
      // Null and empty statements are skipped. Only non-empty ones count as changes.
      EMConnection conn = getEMConnection();
      if (conn == null)
      {
          throw new AdminObjectException(
                  "There is no existing database connection");
      }
      try
      {
          Vector stmts = null;
          if (isEditing())
          {
              stmts = getEditSQLs();
          }
          else if (isCreating())
          {
              stmts = getCreateSQLs();
          }
          boolean noStmts = true;
          if (null != stmts && !stmts.isEmpty())
          {
              for (int i = 0; i < stmts.size(); i++)
              {
                  String stmt = (String)stmts.elementAt(i);
                  if (null != stmt && 0 != stmt.length())
                  {
                      noStmts = false;
                      executeDDL(stmt);
                  }
              }
          }
          // If no DDL ran and the user list size is unchanged, the method throws
          // AdminObjectInfoException with RESTORED_ORIGINAL instead of returning quietly.
          if (noStmts && !isUserListChanged())
          {
              ResourceBundle rb = ResourceBundle.getBundle(
                      DBObjectMsg.class.getName(), getLocale());
              String objectNotChanged = rb.getString("RESTORED_ORIGINAL");
              throw new AdminObjectInfoException(objectNotChanged);
          }
          // The current attributes become the new original only when DDL actually ran. A change to
          // the user list alone leaves the original attributes and the modified flag as they were.
          if (!noStmts)
          {
              Attributes curr = getCurrentAttributes();
              setOriginalAttributes((Attributes)curr.clone());
              setModified(false);
              if (isCreating())
              {
                  setCreating(false);
                  // A newly created object is marked as initialized so it is not re-read as
                  // missing.
                  setInitialized(true); // we must be initialized if we were created
              }
          }
          return;
      }
      catch (SQLException e)
      {
          throw new AdminObjectException("Failed to commit: " + e.getMessage());
      }
  	}
  
	/**
	 * This method return if usr list is changed
	 * 
	 * @return <code>true</code> User list changed
	 *         <code>false</code> User list has not been changed
	 */
  	public boolean isUserListChanged()
	{
  		boolean changed = false;
  		DirObjectAttributes attrib = (DirObjectAttributes) getCurrentAttributes();
  		DirObjectAttributes origAtt = (DirObjectAttributes) getOriginalAttributes();
	    
  		UserAccessList list = attrib.getUserAccessList();
  		UserAccessList origList = origAtt.getUserAccessList();
		
  		// Only the list sizes are compared. Swapping one user for another therefore reports no
  		// change.
  		changed = (list == null ? 0 : list.size()) != (origList == null ? 0 : origList.size());
		
		return changed;
	}

	/**
	 * checks whether the given String is null or blank and accordingly fills the HashTable for the error
	 * 
	 * @param errors Table carrying error messages
	 * @param key Key of the error message in the Hashtable
	 * @param messageKey Key of the message in the resource bundle
	 * @param data Data to be checked
	 * @param rb ResourceBundle carrying the error messages
	 */  
	private void checkAndSetErrorForNullOrEmptyString(Hashtable errors, String key, String messageKey, String data, ResourceBundle rb)
	{
		if (data == null || data.trim().length() == 0)
		{
			errors.put(key, rb.getString(messageKey));
		}
	}

	/**
	 * checks whether the given String have any XML sensitive " < " or " > "  characters and accordingly fills the HashTable for the error
	 * 
	 * @param errors Table carrying error messages
	 * @param key Key of the error message in the Hashtable
	 * @param messageKey Key of the message in the resource bundle
	 * @param data Data to be checked
	 * @param rb ResourceBundle carrying the error messages
	 */	  
	private void checkAndSetErrorForXMLInjection(Hashtable errors, String key, String messageKey, String data, ResourceBundle rb)
	{
		if (data != null && (data.indexOf("<") != -1 || data.indexOf(">") != -1)) 
		{
			errors.put(key, rb.getString(messageKey));
		}
	}
	
  /**
   * This method return the boolean value from integer index
   * 
   * @param value
   * @return <code>true</code> if value is 1,
   *         <code>false</code> otherwise
   */  
	private boolean massageIndexToBoolean(short value)
	{
		// Only 1 maps to true; -1 and every other value map to false.
		if(value == -1)
		{
			return false;
		}
		else if( value == 1 )
		{
			return true;
		}
		
		return false;
	}
  
  private void processAddUserToHotList(PageInfo pageInfo, DirObjectCommandHandler commandHand)
  throws AdminObjectException
  {
      DirObjectAttributes attribs = (DirObjectAttributes)getCurrentAttributes();
      java.util.Collection userCollec = attribs.getUserNamesSet();
      // false: add users to the hot list
      executeUserHotListCommand(pageInfo, commandHand, userCollec, attribs.getDoName(), attribs.getTargetGuid(), false);
  }
  
  
  private void processAddAndRemoveFromHotList(PageInfo pageInfo, DirObjectCommandHandler commandHand, DirObjectAttributes orgAttrib)
  throws AdminObjectException
  {
    DirObjectAttributes attribs = (DirObjectAttributes)getCurrentAttributes();
        
      java.util.Collection list = attribs.getUserNamesSet();
      java.util.Collection orgList = orgAttrib.getUserNamesSet();
      // The original set is copied because retainAll changes the collection it is called on.
      java.util.Collection orgCloneList = new ArrayList(orgList);
        
      int size = list.size();
      // size/2 is only the initial capacity, and the vectors grow as needed.
      java.util.Collection removeUserCollection = new Vector(size/2);
      java.util.Collection addUserCollection = new Vector(size/2);
      
      orgCloneList.retainAll(list); //now, orgCloneList is intersection of original and new user list
      
      
      /*
       * Prepare list of users which added in list modal dialog box
       */
      addToList(orgCloneList, list, addUserCollection);
      
      
      /*
       * Prepare list of users which removed from list modal dialog box 
       */
      addToList(orgCloneList, orgList, removeUserCollection);
        
      // Additions are sent before removals.
      executeUserHotListCommand(pageInfo, commandHand, addUserCollection, attribs.getDoName(), attribs.getTargetGuid(), false);
      executeUserHotListCommand(pageInfo, commandHand, removeUserCollection, attribs.getDoName(), attribs.getTargetGuid(), true);
  }
  
  
  private void addToList(java.util.Collection intersectionList, java.util.Collection mainList,java.util.Collection bufferList)
  {
     Iterator iterator = mainList.iterator();
     while(iterator.hasNext())
     {
       String userName = (String)iterator.next();
       if(!intersectionList.contains(userName))
       {
         bufferList.add(userName);
       }
     }
  }
  
  private void executeUserHotListCommand(PageInfo pageInfo, DirObjectCommandHandler command, java.util.Collection userCollec, String dirName, String targetGuid, boolean removeFlag)
  throws AdminObjectException
  {
    // Does nothing for an empty collection or when the name or target GUID is null.
    if(userCollec.size()>0 &&  dirName != null && targetGuid != null)
    {
      if(removeFlag)
      {
        command.removeUsersFromHotList(dirName, targetGuid, userCollec , getRepConnection(pageInfo));
      }
      else
      {
        command.addUsersToHotList(dirName, targetGuid, userCollec , getRepConnection(pageInfo));
      }
    }
  }
  
  private EMConnection getRepConnection(PageInfo pageInfo)
  {
    return ClusterUtil.getRepConnection(pageInfo);  
  }
  
  
}//end of class
