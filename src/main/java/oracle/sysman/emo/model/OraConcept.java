package oracle.sysman.emo.model;

import java.sql.Timestamp;

import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.hist.MetadataFacility;
import oracle.sysman.emo.perf.hist.ObjectArraySet;
import oracle.sysman.emo.perf.hist.OraTypeId;

import org.apache.log4j.Category;

/**
 * Base of the model objects. Identity and ordering come from getKey(), the type ID and the home
 * instance.
 */
public abstract class OraConcept implements Comparable
{
	/**
	 * Returns the type ID of this object.
	 */
	public OraTypeId getTypeId(){ return m_typeId; }


	/**
	 * Returns the instance on which the object is homed.
	 */
	public OraInstance getInstance(){ return m_instance; }


	// inherited
	public int compareTo(Object o)
	{
		int comparison = 0;
		// Two objects are compared by key only when one's class is an instance of the other's. Any
		// other object falls back to hash codes.
		if(o instanceof OraConcept && (
			getClass().isInstance(o) || o.getClass().isInstance(this)))
		{
			OraConcept c = (OraConcept) o;
			comparison = ObjectArraySet.contrast(getKey(), c.getKey());
		}
		else{ comparison = o == null ? 1 : hashCode() - o.hashCode(); }
		return comparison;
	}


	/**
	 * Returns human-readable strings that can be used to uniquely identify
	 * this logical object relative to its type ID.
	 */
	public abstract String[] getKey();


	static void logStackTrace(Throwable t)
	{
		(new ExceptionLogger(s_log)).logStackTrace(t);
	}


	/**
	 * Marks the instance startups within the data's interval as discontinuities.
	 */
	protected IntervalDataSeries _encodeStartups(IntervalDataSeries data)
	{
		// Empty by default, so a failed lookup marks no discontinuities.
		Timestamp[] startups = new Timestamp[0];
		if(data != null && m_instance != null)
		{
			try{
			startups = m_instance.getStartupTimestamps(data.getInterval());
		}
		catch(Throwable t){ logStackTrace(t); }
		finally
			{
				// Runs in finally, so the data is returned even when the startup lookup throws. In
				// that case the startups array stays empty.
				for(int startupI = 0; startupI < startups.length; startupI++)
				{
					data.addDiscontinuity(startups[startupI]);
				}
			}
		}
		return data;
	}


	/**
	 * Protected constructor used by subclasses of OraConcept.
	 */
	protected OraConcept(OraTypeId typeId, OraInstance instance,
		MetadataFacility metadata)
	{
		m_typeId = typeId;
		// An OraInstance built without an instance becomes its own home instance.
		m_instance = instance == null && this instanceof OraInstance ?
			((OraInstance) this) : instance;
		m_metadata = metadata;
	}


	protected OraConcept(OraTypeId typeId, MetadataFacility metadata)
	{
		this(typeId, null, metadata);
	}


	/**
	 * Prevent default constructor.
	 */
	private OraConcept(){ this(null, null, null); }


	protected final OraTypeId m_typeId;
	protected final OraInstance m_instance;
	protected MetadataFacility m_metadata;
	
	
	static final String WILDCARD_KEY = "%";
	
	
	// initialize the common logger for the package
	final static Category s_log = Category.getInstance("em.Database.Instance.Model");
}
