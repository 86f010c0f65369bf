/*
 * Models a file resource identified by its number, with a name and tablespace that are resolved
 * lazily and cached. Static helpers narrow the instance's "User I/O" waits to file resources, and
 * fetch waited-on files through getWaitedOnResources with OraFile.class. lookupAttributes fills
 * the names and tablespaces of many files with one batch call to a ValueResolver.
 */
package oracle.sysman.emo.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.Timestamped;
import oracle.sysman.emo.perf.metric.OrderingSpecification;
import oracle.sysman.emo.util.DbFileAttr;
import oracle.sysman.emo.util.ValueResolver;
import oracle.sysman.util.jdbc.EMConnection;

public class OraFile extends OraResource
{
	public static OraActionableWait[] getActionableWaits(OraInstance instance,
		Interval interval) throws Exception
	{
		// Drops waits on non-file resources; a null resource fails instanceof.
		OraWaitClass ioClass = instance.getWaitClass("User I/O");
		OraActionableWait[] allActionableWaits = instance.
			getActionableClassifiedWaits(ioClass, interval);
		final int _WAIT_COUNT = allActionableWaits.length;

		// narrow the waits to those on file resources
		ArrayList waits = new ArrayList(20);
		for(int waitI = 0; waitI < _WAIT_COUNT; waitI++)
		{
			if(allActionableWaits[waitI].getResource() instanceof OraFile)
			{
				waits.add(allActionableWaits[waitI]);
			}
		}
		return (OraActionableWait[]) waits.toArray(OraActionableWait._ACTIONABLEWAIT_LIST_TYPE);
	}


	public static OraFile[] getWaitedOnFiles(OraInstance instance,
			Interval interval, OraWaitClass waitClass, OrderingSpecification ordering) 
		throws Exception
	{
		return (OraFile[]) getWaitedOnResources(instance,
			OraFile.class, interval, waitClass, ordering);
	}


	/**
	 * The object store is responsible for resolving file names.
	 */
	public static Map lookupFileNames(OraInstance instance,
		Timestamped timeReference, ArrayList fileNumbers)
	{
		return instance._toFileNames(fileNumbers, timeReference);
	}

	public static void lookupAttributes(List files) {
		// A null or empty list returns at once and changes nothing.
		if (files == null || files.size() == 0) {
			return;
		}

		OraInstance instance = null;
		ValueResolver resolver = null;

		int size = files.size();
		int[] fileNum = new int[size];
		for (int i=0; i<size; i++) {
			// first find the file objects and also locate the instance to connect to the
			// lookup service.
			OraFile file = (OraFile) files.get(i);
			// Each number is narrowed to int for the resolver's int array.
			fileNum[i] = (int) file.getNumber();

			// The connection comes from the first file that has an instance, so all files are
			// expected to share it.
			if (instance == null) {
				instance = file.m_instance;
			}
		}

		if (instance != null) {
			EMConnection conn = instance._getConnection(); 
			try {
				resolver = ValueResolver.getValueResolver(conn);
			} catch (Exception x) {
				ExceptionLogger logger = new ExceptionLogger("em.database.historical");
				if (logger.isErrorEnabled()) {
					logger.error( x+": "+x.getMessage() );
					logger.logStackTrace(x);
				}
			}
		}

		if (resolver != null) {
			// retrieve the attributes of all files at once
			DbFileAttr[] attr = resolver.getHistDbFile(fileNum);
			// Each attr entry is matched to a file by index, so the resolver's results must line
			// up with fileNum.
			for (int i=0; i<size; i++) {
				OraFile file = (OraFile) files.get(i);
				file.m_name = attr[i].name;
				file.m_tablespace = attr[i].tablespaceName;
			}
		}
	}

	public String getName()
	{
		// The number is resolved as a decimal string against m_interval. A null result leaves
		// m_name null, so the lookup repeats on the next call.
		if (m_name == null) {
			// cache the name so that repeated calls don't have to look it up again
			m_name = m_instance._toFileName(new Long(m_number).toString(), m_interval);
		}

		return m_name;
	}

	public String getTablespace() {
		if (m_tablespace == null) {
			m_tablespace = m_instance._toTablespaceName(new Long(m_number).toString(), m_interval);
		}
		return m_tablespace;
	}
	
	public long getNumber(){ return m_number; }

	public String getFullName() { return getName(); }

	/**
	 * The key is the number alone, so OraConcept.compareTo ranks files with the same number equal
	 * whatever their names.
	 */
	public String[] getKey(){ return new String[]{new Long(m_number).toString()}; }

	
	/**
	 * Package-protected constructor
	 */
	OraFile(OraInstance instance, String name){
	    super(null, instance, null);
	    m_name = name;
	}


	/**
	 * Package-protected constructor
	 */
	OraFile(OraInstance instance, long number){
	    super(null, instance, null);
	    m_name = null;
	    m_number = number;
	}
	
	protected String m_name;
	protected String m_tablespace;
	
}
