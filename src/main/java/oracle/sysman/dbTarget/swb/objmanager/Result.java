/*
 * Collects result objects of mixed types into lists grouped by a category string. addObj picks the
 * category from the object's exact runtime class name; any List goes to the List category, and any
 * IDiagSummary goes to the Summary category. Typed getters read the categories back through a
 * numeric relation type that maps to the same strings. Category lists are created on first add or
 * first read, with the capacity given to the constructor.
 */
package oracle.sysman.dbTarget.swb.objmanager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagArg;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSummary;

public class Result
{ 
    /**
     * Maps each category string to an ArrayList of objects; size() counts these lists, not the
     * objects in them.
     */
    HashMap m_objectMap = new HashMap();
    /**
     * Matched on the exact runtime class name, so a subclass of a mapped class gets no category of
     * its own.
     */
    HashMap<String, String> m_keyMap;
    HashMap<Integer, String> m_relationMap; 
    /**
     * Initial capacity of each new category list.
     */
    int m_objsCapacity;

    private static final String PROBLEM_CLASS = "Problem";
    private static final String INCIDENT_CLASS = "Incident";
    private static final String PACKAGE_CLASS = "Package";
    private static final String USERACTION_CLASS = "UserAction";
    private static final String USERACTIONARG_CLASS = "UserActionArg";
    private static final String PHYPACKAGE_CLASS = "PhyPackage";
    private static final String ACTIVITYLOG_CLASS = "ActivityLog";
    private static final String LIST_CLASS = "List";
    private static final String SUMMARY_CLASS = "Summary";
    
    private static final String PKGFILE_CLASS = "PkgFile";
    private static final String PKGFILECOPYLOG_CLASS = "PkgFileCopyLog";
    private static final String PRBBKTCOUNT_CLASS = "PrbBktCount";
    private static final String PKGMAINPRB_CLASS = "PkgMainPrb";
    private static final String PKGFILEMETADATA_CLASS = "PkgFileMetadata";

    public Result(int objcapacity)
    {
        m_objsCapacity = objcapacity;
        // class name -> object list key
        m_keyMap = new HashMap<String, String>();
        m_keyMap.put(Problem.class.getName(), PROBLEM_CLASS);
        m_keyMap.put(Incident.class.getName(), INCIDENT_CLASS);
        m_keyMap.put(Package.class.getName(), PACKAGE_CLASS);
        // UserActionClass and UserAction share one category, so getUserActions can hold objects of
        // both types.
        m_keyMap.put(UserActionClass.class.getName(), USERACTION_CLASS);
        m_keyMap.put(UserAction.class.getName(), USERACTION_CLASS);
        m_keyMap.put(IDiagArg.class.getName(), USERACTIONARG_CLASS);
        m_keyMap.put(PkgHistory.class.getName(), PHYPACKAGE_CLASS);
        m_keyMap.put(ActivityLog.class.getName(), ACTIVITYLOG_CLASS);
        m_keyMap.put(PkgFile.class.getName(), PKGFILE_CLASS);
        m_keyMap.put(PkgFileCopyLog.class.getName(), PKGFILECOPYLOG_CLASS);
        m_keyMap.put(PrbBktCount.class.getName(), PRBBKTCOUNT_CLASS);
        m_keyMap.put(PkgMainPrb.class.getName(), PKGMAINPRB_CLASS);
        m_keyMap.put(PkgFileMetadata.class.getName(), PKGFILEMETADATA_CLASS);
        // relation type id -> object list key
        m_relationMap = new HashMap<Integer, String>();
        // Relation numbers are not contiguous; only these twelve have categories, for example 2
        // maps to Package.
        m_relationMap.put(0, PROBLEM_CLASS);
        m_relationMap.put(1, INCIDENT_CLASS);
        m_relationMap.put(2, PACKAGE_CLASS);
        m_relationMap.put(3, USERACTION_CLASS); 
        m_relationMap.put(7, USERACTIONARG_CLASS);
        m_relationMap.put(12, PHYPACKAGE_CLASS);
        m_relationMap.put(13, ACTIVITYLOG_CLASS);
        m_relationMap.put(9, PKGFILE_CLASS);
        m_relationMap.put(10, PKGFILECOPYLOG_CLASS);
        m_relationMap.put(21, PRBBKTCOUNT_CLASS);
        m_relationMap.put(22, PKGMAINPRB_CLASS);
        m_relationMap.put(23, PKGFILEMETADATA_CLASS);
    }

    /**
     * Every getter creates its category list if it is missing, so reading can raise this count;
     * for example, getProblems on a new Result makes size 1.
     */
    public int size()
    {
        return m_objectMap.size();
    }

    private List getObjectList(int relationType)
    {
        String key = m_relationMap.get(relationType);
        // An unmapped relation number gives null; each public getter here uses a mapped number, so
        // the getters never return null.
        if (key == null)
            return null;
        return getObjectList(key);
    }

    private List getObjectList(String key)
    {
        // Lookup and creation happen under the map's lock, so concurrent callers asking for the
        // same key get the same list.
        synchronized (m_objectMap)
        {
            List objects = (List) m_objectMap.get(key);
            if (objects == null)
            {
                objects = new ArrayList(m_objsCapacity);
                m_objectMap.put(key, objects);
            }
            return objects;
        }
    }

    public void addObj(Object obj)
    {
        Class cls = obj.getClass(); 
        // An object of an unmapped class that is neither a List nor an IDiagSummary gets a null
        // key and is stored under that null key.
        String key = m_keyMap.get(cls.getName());
        if (obj instanceof List)
        {
            key = LIST_CLASS;
        }
        // Checked after the List test, so an object that is both goes to Summary.
        if (obj instanceof IDiagSummary)
        {
            key = SUMMARY_CLASS;
        }
        List objects = getObjectList(key);
        objects.add(obj);
    }

    public List<Long> getIDs()
    {
        // Only the first List added is returned, cast to List<Long> without checking its elements.
        List objs = getObjectList(LIST_CLASS);
        if (objs != null && objs.size() > 0)
            return (List<Long>) objs.get(0);
        return null;
    }

    public IDiagSummary getSummary()
    {
        // Only the first summary added is returned, or null if none was added.
        List objs = getObjectList(SUMMARY_CLASS);
        if (objs != null && objs.size() > 0) 
            return (IDiagSummary) objs.get(0);
        return null;
    }

    /**
     * Each typed getter returns the live list for its relation number, so changes made through it
     * affect this Result, and its element type is not checked.
     */
    public List<Problem> getProblems()
    {
        return getObjectList(0);
    }

    public List<Incident> getIncidents()
    {
        return getObjectList(1);
    }

    public List<Package> getPackages()
    {
        return getObjectList(2);
    }
    
    public List<PkgFile> getPkgFiles()
    {
        return getObjectList(9);
    }
    
    public List<PkgHistory> getPackageHistories()
    {
        return getObjectList(12);
    }
    
    public List<PkgFileCopyLog> getPkgFileCopyLogs()
    {
        return getObjectList(10);
    }

    public List<UserAction> getUserActions()
    {
        return getObjectList(3);
    }

    public List<IDiagArg> getUserActionArgs()
    {
        return getObjectList(7);
    }

    public List<ActivityLog> getActivityLogs()
    {
        return getObjectList(13);
    }
    
    public List<PrbBktCount> getPrbBktCounts()
    {
        return getObjectList(21);
    }
    
    public List<PkgMainPrb> getPkgMainPrbs() 
    {
        return getObjectList(22);
    }
    
    public List<PkgFileMetadata> getPkgFileMetadata()
    {
        return getObjectList(23);
    }
}
