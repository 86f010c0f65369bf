/*
 * Holds the state of a remote file editor page as plain bean properties: the page title, the host,
 * user and shell, the file name and contents, the page's open and read-only flags, and flags that
 * render or disable its buttons. Each getter only returns its field and each setter only stores
 * its argument. The one exception is the message box data, which getMsgBoxData creates on first
 * use and wraps in a DictionaryData. The constructor does nothing, so every default comes from the
 * field initializers.
 */
package oracle.sysman.db.adm.sec.rfv;

import java.util.Hashtable;

import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;

/**
 * RemFileEditorBean: Class to hold the data shown by the remote file
 * editor page, exposed through bean getter and setter methods.
 */
public class RemFileEditorBean {
	
	/**
	 * Starts true, so the page is shown unless setShowRfePage(false) is called.
	 */
	private boolean showRfePage = true;
	private String pageTitle = null;

	/**
	 * Stays null until getMsgBoxData builds the default table or setMsgBoxHashtable stores one.
	 */
	private Hashtable msgBoxData = null;
	private String hostName    = null;
	private String hostUser    = null;
	/**
	 * Default shell until setCmdShell replaces it; nothing stops a caller from setting it to null.
	 */
	private String cmdShell    = "/bin/sh";

	private String fileName = null;
	private String fileNameShortDesc = null;

	private String rfsPageUrl = null;

	private boolean isFileOpen = false;

	private String fileContents = null;
	private boolean isFileContentsReadOnly = false;

	/**
	 * With every button flag starting false, the host change button is not rendered and the other
	 * buttons start enabled.
	 */
	private boolean renderHostChangeButton = false;
	private boolean disableHostChangeButton = false;
	private boolean disableOpenButton = false;
	private boolean disableOpenAbortButton = false;
	private boolean disableRevertButton = false;
	private boolean disableCloseButton = false;
	private boolean disableSaveButton = false;
	private boolean disableSaveAbortButton = false;
	private String  abortButtonDest = null;


	/**
	 * Empty, because all initial values are set where the fields are declared.
	 */
	public RemFileEditorBean() {
		
	} // end of public RemFileEditorBean()
	
	//////////////////////////////////////////////////////////////////////////////////
	// Various bean getter methods:

	public boolean getShowRfePage() {
		return this.showRfePage;
	}
	
	public String getPageTitle() {
		return this.pageTitle;
	}
	
	// Lazily creates message box data that is not rendered by default
	public DataObject getMsgBoxData() {
        // The table built here is kept in the field, so later calls return the same entries. A
        // table given to setMsgBoxHashtable is returned as it is, with no rendered key added.
        if (msgBoxData == null)
        {
            msgBoxData = new Hashtable();
            // The attribute is stored under its String form, with Boolean.FALSE as the value, so
            // the box stays hidden until something puts a different rendered value in the table.
            msgBoxData.put(UIConstants.RENDERED_ATTR.toString(), Boolean.FALSE);
        }

        // Each call creates a new DictionaryData around the stored table.
        return new DictionaryData(msgBoxData);
	}
	
	public String getHostName() {
		return this.hostName;
	}

	public String getHostUser() {
		return this.hostUser;
	}

	public String getCmdShell() {
		return this.cmdShell;
	}

	public String getFileName() {
		return this.fileName;
	}

	public String getFileNameShortDesc() {
		return this.fileNameShortDesc;
	}

	public String getRfsPageUrl() {
		return this.rfsPageUrl;
	}

	public boolean getIsFileOpen() {
		return this.isFileOpen;
	}

	public String getFileContents() {
		return this.fileContents;
	}

	public boolean getIsFileContentsReadOnly() {
		return this.isFileContentsReadOnly;
	}

	public boolean getRenderHostChangeButton() {
		return this.renderHostChangeButton;
	}

	public boolean getDisableHostChangeButton() {
		return this.disableHostChangeButton;
	}

	public boolean getDisableOpenButton() {
		return this.disableOpenButton;
	}

	public boolean getDisableOpenAbortButton() {
		return this.disableOpenAbortButton;
	}

	public boolean getDisableRevertButton() {
		return this.disableRevertButton;
	}

	public boolean getDisableCloseButton() {
		return this.disableCloseButton;
	}

	public boolean getDisableSaveButton() {
		return this.disableSaveButton;
	}

	public boolean getDisableSaveAbortButton() {
		return this.disableSaveAbortButton;
	}

	public String getAbortButtonDest() {
		return this.abortButtonDest;
	}

	//////////////////////////////////////////////////////////////////////////////////
	// Various bean setter methods:

	public void setShowRfePage(boolean bool) {
		this.showRfePage = bool;
	}
	
	public void setPageTitle(String pt) {
		this.pageTitle = pt;
	}

	public void setMsgBoxHashtable(Hashtable msgBoxHT) {
        // Passing null makes the next getMsgBoxData rebuild the default hidden table. A non-null
        // table replaces the current one entirely.
        this.msgBoxData = msgBoxHT;
	}

	public void setHostName(String hname) {
		this.hostName = hname;
	}

	public void setHostUser(String huser) {
		this.hostUser = huser;
	}

	public void setCmdShell(String cs) {
		this.cmdShell = cs;
	}

	public void setFileName(String fname) {
		this.fileName = fname;
	}

	public void setFileNameShortDesc(String fnsd) {
		this.fileNameShortDesc = fnsd;
	}

	public void setRfsPageUrl(String rfspUrl) {
		this.rfsPageUrl = rfspUrl;
	}

	public void setIsFileOpen(boolean ifo) {
		this.isFileOpen = ifo;
	}

	public void setFileContents(String fc) {
		this.fileContents = fc;
	}

	public void setIsFileContentsReadOnly(boolean ifcro) {
		this.isFileContentsReadOnly = ifcro;
	}

	public void setRenderHostChangeButton(boolean rhcb) {
		this.renderHostChangeButton = rhcb;
	}

	public void setDisableHostChangeButton(boolean dhcb) {
		this.disableHostChangeButton = dhcb;
	}

	public void setDisableOpenButton(boolean dob) {
		this.disableOpenButton = dob;
	}

	public void setDisableOpenAbortButton(boolean doab) {
		this.disableOpenAbortButton = doab;
	}

	public void setDisableRevertButton(boolean drb) {
		this.disableRevertButton = drb;
	}

	public void setDisableCloseButton(boolean dcb) {
		this.disableCloseButton = dcb;
	}

	public void setDisableSaveButton(boolean dsb) {
		this.disableSaveButton = dsb;
	}

	public void setDisableSaveAbortButton(boolean dsab) {
		this.disableSaveAbortButton = dsab;
	}

	public void setAbortButtonDest(String abd) {
		this.abortButtonDest = abd;
	}

} // end of public class RemFileEditorBean
