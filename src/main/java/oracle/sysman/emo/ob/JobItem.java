package oracle.sysman.emo.ob;

import java.util.ArrayList;

/**
 * The JobItem is a data structure which contains detailed information of
 * Oracle Secure Backup jobs.
 *
 */
public class JobItem implements Comparable{

	/**
	 * Contains a unique id of this job
	 */
	private String m_id;

	/**
	 * Contains a the state of this job
	 */
	private String m_state;

	/**
	 * Contains the type of this job
	 */
	private String m_type;

	/**
	 * Contains text associated with this job
	 */
	private String m_text;

	/**
	 * Contains the volume list associated with this job
	 */
	private String m_volumes;

	/**
	 * Contains the location of this job
	 */
	private String m_location;

    /**
	 * Contains the collection of volume list associated with this job
	 */
	private ArrayList m_volume_list = new ArrayList();

	/**
	 * Contains the sections associated with this job
	 */
	private String m_sections;

	/**
	 * Contains the encryption status associated with this job
	 */
	private String m_enc;

	/**
	 * Flag to indicate whether this job is waiting?
	 */
	private boolean m_waiting = false;

	/** The job ID of the job. */
	private String m_jobExecId;

	/** A text string containing the job name. */
	private String m_jobName;

	/**
	 * Set the id associated with this job.
	 */
	public void setId(String s) {
		m_id = s;
	}

	/**
	 * Get the id associated with this job.
	 */
	public String getId() {
		return m_id;
	}

	/**
	 * Set the state associated with this job.
	 */
	public void setState(String s) {
		m_state = s;
	}

	/**
	 * Get the state associated with this job.
	 */
	public String getState() {
		return m_state;
	}

	/**
	 * Set the type of this job.
	 */
	public void setType(String s) {
		m_type = s;
	}

	/**
	 * Get the type associated with this job.
	 */
	public String getType() {
		return m_type;
	}

	/**
	 * Set the text associated with this job.
	 */
	public void setText(String text) {
		m_text = text;
	}

	/**
	 * Get the text associated with this job.
	 */
	public String getText() {
		return m_text;
	}

	/**
	 * Sets whether a job is currently waiting.
	 *
	 * @param b - flag indicating whether this job is waiting.
	 */
	public void setWaiting(boolean b) {
		m_waiting = b;
	}

	/**
	 * Indicates if a job is currently waiting.
	 *
	 * @return boolean - Return a flag indicating whether this job is waiting.
	 */
	public boolean getWaiting() {
		return m_waiting;
	}
	
	/**
	 * Set the job ID associated to a job.
	 *
	 * @param s The string with the job ID.
	 */
	public void setJobExecId(String s)
	{
		m_jobExecId = s;
	}

	/**
	 * Get the jobExecId property.
	 *
	 * @return The string containing the job ID associated to the job.
	 */
	public String getJobExecId()
	{
		return m_jobExecId;
	}

	/**
	 * Set the job name associated to a job.
	 *
	 * @param s The string with the job name.
	 */
	public void setJobName(String s)
	{
		m_jobName = s;
	}

	/**
	 * Get the job name associated to the job.
	 *
	 * @return The string containing the job name.
	 */
	public String getJobName()
	{
		return m_jobName;
	}

	/**
	 * Compare jobs by job ID, in descending order; a missing ID counts as empty.
	 */
	public int compareTo(Object o)
	{
		int retVal = 0;
		if (o instanceof JobItem)
		{
			String oJobExecId = ((JobItem)o).getJobExecId() == null ? "" : ((JobItem)o).getJobExecId();
			String curJobExecId = this.getJobExecId() == null ? "" : this.getJobExecId();
			retVal = oJobExecId.compareTo(curJobExecId);
		}

		return retVal;
	}

	/**
	 * Set the volumes property.
	 *
	 * @param s - The string containing the volume list of the job.
	 */
	public void setVolumes(String s) {
		m_volumes = s;
    }

    /**
	 * Get the volumes property.
	 *
	 * @return The string containing the volume list of the job.
	 */
	public String getVolumes() {
		return m_volumes;
    }

	/**
	 * Set the location property.
	 *
	 * @param s - The string containing the location of the job.
	 */
	public void setLocation(String s) {
		m_location = s;
	}

	/**
	 * Get the location property.
	 *
	 * @return The string containing the location of the job.
	 */
	public String getLocation() {
		return m_location;
	}

	/**
	 * Set the enc property.
	 *
	 * @param s - The string containing the enc status of the job.
	 */
	public void setEnc(String s) {
		m_enc = s;
	}

	/**
	 * Get the enc property.
	 *
	 * @return The string containing the enc status of the job.
	 */
	public String getEnc() {
		return m_enc;
	}

	/**
	 * Set the volume list property.
	 *
	 * @param volumeList - The collection of volumes of the job.
	 */
	public void setVolumeList(ArrayList volumeList) {
		m_volume_list = volumeList;
	}

	/**
	 * Get the volume list property.
	 *
	 * @return The collection of volumes of the job.
	 */
	public ArrayList getVolumeList() {
		return m_volume_list;
	}
}
