/*
 * Models a database segment known by its object number, whose schema, name and object type are
 * filled in lazily, either one segment at a time through the owning instance or for a whole list
 * in one batch lookup through a ValueResolver. The static helpers choose, from an instance's User
 * I/O waits, those charged to segments, and list the segments waited on. Each getter resolves the
 * name only while its field is still null, so a segment built from a name alone never looks up
 * that name again.
 */
package oracle.sysman.emo.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.Timestamped;
import oracle.sysman.emo.perf.metric.OrderingSpecification;
import oracle.sysman.emo.util.DbObjAttr;
import oracle.sysman.emo.util.ValueResolver;
import oracle.sysman.util.jdbc.EMConnection;

public class OraSegment 
	extends OraResource
	
{
  /**
   * Fetches every actionable wait of the instance's "User I/O" class for the interval and keeps,
   * in their original order, only those whose resource is an OraSegment.
   */
  public static OraActionableWait[] getActionableWaits(OraInstance instance, Interval interval)
    throws Exception
  {
    OraWaitClass ioClass = instance.getWaitClass("User I/O");
    OraActionableWait[] allActionableWaits = instance.getActionableClassifiedWaits(ioClass,interval);
    int waitCount = allActionableWaits.length;
    ArrayList waits = new ArrayList(20);
    for(int waitI=0; waitI < waitCount; waitI++)
    {
      if(allActionableWaits[waitI].getResource() instanceof OraSegment)
      {
        waits.add(allActionableWaits[waitI]);
      }
    }
    return (OraActionableWait[]) waits.toArray(OraActionableWait._ACTIONABLEWAIT_LIST_TYPE); 
  }
  
  /**
   * The cast works only if the inherited lookup returns an array whose runtime type is
   * OraSegment[].
   */
  public static OraSegment[] getWaitedOnSegments(OraInstance instance,  Interval interval, OraWaitClass waitClass, OrderingSpecification ordering)
     throws Exception
  {
    return (OraSegment[]) 
        OraResource.getWaitedOnResources(instance, OraSegment.class, interval, waitClass, ordering);
  }
  
  public static Map lookupObjectNames(
    OraInstance instance, 
    Timestamped timeReference, 
    ArrayList objectNumbers)  
  {
     return instance._toObjectNames(objectNumbers,timeReference);
  }
  
  /**
   * Every element must be an OraSegment, or the cast throws. The connection comes from the first
   * segment with a non-null instance. Results are matched to segments by position, so attr[i] must
   * describe objNum[i]. If building the resolver fails, the error is logged and no segment is
   * changed.
   */
  public static void lookupAttributes(List segments) {
	     if (segments == null || segments.size()==0) return;
	     OraInstance instance = null;
	     ValueResolver resolver = null;
	     int size = segments.size();
	     long[] objNum = new long[size];
	     for (int i =0; i<size; i++) {
	    	     OraSegment segment = (OraSegment) segments.get(i);
	    	     objNum[i]= segment.getNumber();
	    	     if (instance ==null) instance = segment.m_instance;
	     }
	     if (instance !=null) {
	    	     EMConnection conn = instance._getConnection();
	    	     try {
	    	    	     resolver = ValueResolver.getValueResolver(conn);
	    	     }
	    	     catch (Exception x) {
	    	    	     ExceptionLogger logger = new ExceptionLogger("em.database.historical");
	    			 if (logger.isErrorEnabled()) {
	    				logger.error(x + ": " + x.getMessage());
	    				logger.logStackTrace(x);
	    			 }
	    	     }
	     }
	     if (resolver !=null) {
	    	    DbObjAttr[] attr = resolver.getDbObj(objNum);
	    	    for (int i =0; i<size; i++) {
	 	     	 OraSegment segment = (OraSegment) segments.get(i);
	    	     	 segment.m_schema = attr[i].schema;
		     	 segment.m_name = attr[i].name;
		     	 segment.m_objectType = attr[i].type;
	    	    }
	     }
  }
  
  /**
   * Returns null if the lookup gives fewer than four values.
   */
  public String getObjectType() {
            if (m_objectType == null)
            {
              _resolveName();
            }            
            return m_objectType;
  }
  
  public String getSchema() { 
    if (m_schema == null)
    {
      _resolveName();
    }
    return m_schema;
  }
   
  public String getName() 
  {
    if (m_name == null)
    {
      _resolveName();
    }
    return m_name;
  }

  /**
   * Passes the object number as a decimal string. Index 0 is taken as the schema, 1 as the name
   * and 3 as the type, and index 2 is skipped. If fewer than two values come back, the fields stay
   * null and the next getter call repeats the lookup.
   */
  private void _resolveName()
  {
    String[] name = m_instance._toObjectName(new Long(m_number).toString(), m_interval);
    /* If we got a valid name set the instance variables */
    if(name.length >= 2){
      m_schema = name[0];
      m_name = name[1];
      if(name.length >= 4) m_objectType = name[3];
    }
  }

  public long getNumber()
  {         
    return m_number;
  }
  
  /**
   * Joins owner and name with a dot, for example schema SCOTT and name EMP give "SCOTT.EMP". It
   * returns null when either part is missing.
   */
  public String getFullName()
  {
    String canonicalName = null;
    String ownerName = getSchema();
    String objectName = getName();
    if (objectName !=null && ownerName != null) {
    	canonicalName = new StringBuffer(ownerName).append('.').append(objectName).toString();
    }
    return canonicalName;
  }
  
  /**
   * A single-element key made of the object number, so number 12345 gives {"12345"}.
   */
  public String[] getKey()
  {
    return new String[]{new Long(m_number).toString()};
  }
  
  protected String m_schema;
  protected String m_name;  
  protected String m_objectType;
  
  OraSegment(OraInstance instance, String name)
  {
     super(null,instance,null);
     m_name = name;
  }
  
  /**
   * Leaving the name null makes the first getName call resolve it from this number.
   */
  OraSegment(OraInstance instance, long number)
  {
    super(null, instance, null);
    m_name=null;
    //assign data object id
    m_number = number; 
  }
  

}
