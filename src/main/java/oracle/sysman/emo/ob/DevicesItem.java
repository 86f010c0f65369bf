package oracle.sysman.emo.ob;

/**
 * The DevicesItem is a data structure which contains detailed information of
 * managed drives and changers.
 *
 */
public class DevicesItem {
	
	/*
	 * Contains the name of the drive or changer
	 */
	private String m_Name;
	
	/*
	 * Contains the type of device(Tape Drive or Tape Drive Changer)
	 */
	private String m_Type;
	
	/*
	 * Contains the free text associated with the tape drive 
	 */
	private String m_Text;
	
	/*
	 * Contains the device id
	 */
	private String m_DTE;
	
	/*
	 * Contains the status of the device
	 */
	private String m_Status;
	
	/*
	 * Contains the state of the device
	 */
	private String m_State;
	
	/*
	 * Contains the host associated with the device
	 */
	private String m_Host = null;
	
	/*
	 * Contains the vendor associated with the device
	 */
	private String m_Vendor = null;
	
	/*
	 * Contains the firmware associated with the device
	 */
	private String m_Firmware = null;
	
	/*
	 * Contains the clean setting of the device or changer
	 */
	private String m_Clean;
	
	/*
	 * The library that the device belongs to
	 */
	private String m_Library;
	
	/*
	 * Contains a flag indicating if the item is selected or not
	 */
	private boolean m_selected;
	
	private boolean m_dirty = false;
	
	private boolean m_inv = false;

	/*
	 * Set the name of this device.
	 */
	public void setName(String name) {
		m_Name = name;
	}

	/*
	 * Get the name of this device.
	 */
	public String getName() {
		return m_Name;
	}

	/*
	 * Set the type of this device. Tape drive or changer.
	 */
	public void setType(String type) {
		m_Type = type;
	}

	/*
	 * Get the type of this device. Tape drive or changer.
	 */
	public String getType() {
		return m_Type;
	}

	/*
	 * Set the free text associated with this device.
	 */
	public void setText(String text) {
		m_Text = text;
	}

	/*
	 * Get the free text associated with this device.
	 */
	public String getText() {
		return m_Text;
	}

	/*
	 * Set the device id of this device.
	 */
	public void setDTE(String dte) {
		m_DTE = dte;
	}

	/*
	 * Get the device id of this device.
	 */
	public String getDTE() {
		return m_DTE;
	}

	/*
	 * Set current status of this device.
	 */
	public void setStatus(String status) {
		m_Status = status;
	}

	/*
	 * Get current status of this device.
	 */
	public String getStatus() {
		return m_Status;
	}

	/*
	 * Set current state of this device.
	 */
	public void setState(String state) {
		m_State = state;
	}

	/*
	 * Get current state of this device.
	 */
	public String getState() {
		return m_State;
	}
	
	/*
	 * Set the vendor associated with this device.
	 */
	public void setVendor(String vendor) {
		m_Vendor = vendor;
	}

	/*
	 * Get the vendor associated with this device.
	 */
	public String getVendor() {
		return m_Vendor;
	}

	/*
	 * Set the host associated with this device.
	 */
	public void setHost(String host) {
		m_Host = host;
	}

	/*
	 * Get the host associated with this device.
	 */
	public String getHost() {
		return m_Host;
	}

	/*
	 * Set the firmware associated with this device.
	 */
	public void setFirmware(String firmware) {
		m_Firmware = firmware;
	}

	/*
	 * Get the firmware associated with this device.
	 */
	public String getFirmware() {
		return m_Firmware;
	}

	/*
	 * Set the clean setting of this device.
	 */
	public void setClean(String clean) {
		m_Clean = clean;
	}

	/*
	 * Get the clean setting of this device.
	 */
	public String getClean() {
		return m_Clean;
	}

	/*
	 * Set the associated library.
	 */
	public void setLibrary(String library) {
		m_Library = library;
	}

	/*
	 * Get the associated library.
	 */
	public String getLibrary() {
		return m_Library;
	}

	/*
	* Get the selection status
	*/
	public boolean getSelected() {
		return m_selected;
	}

	/*
	 * Set the selection status
	 */
	public void setSelected(boolean selected) {
		m_selected = selected;
	}
	
	/*
	* Get the dirty status
	*/
   public boolean getDirty() {
	   return m_dirty;
   }

	/*
	 * Set the dirty flag
	 */
   public void setDirty(boolean dirty) {
	   m_dirty = dirty;
   }	

	/*
	* Get the inventory status
	*/
   public boolean getInventory() {
	   return m_inv;
   }

	/*
	 * Set the inventory flag
	 */
   public void setInventory(boolean inv) {
	   m_inv = inv;
   }	

}
