/*
 * Backs the page that exports or imports masking definitions or the format library. The
 * constructor fixes the mode and metadata type and, from them, picks the localized title,
 * instruction, button text and the console path to return to. For export, callers set the object
 * name and owner, check validateExport, then call startExport, which reads the metadata from the
 * repository and keeps it for getMetadataObject. The file name is only stored and returned.
 */
package oracle.sysman.dbTarget.db.masking.uibean;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.dm.DataMaskingMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.dbTarget.db.masking.impexp.ImpExpHandler;
import oracle.sysman.dbTarget.db.masking.impexp.MetadataDescriptionBuilder;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This class helps construct either an export or import page for a set of 
 * masking components.  e.g Masking Definition, or Format Library.
 * 
 */
public class DMImpExpBean {
    /**
     * Mode values; any mode other than MODE_EXPORT picks the import text in the constructor.
     */
    public static final int MODE_EXPORT     = 0;
    public static final int MODE_IMPORT     = 1;
    
    public static final int META_TYPE_DEFINITION = 0;
    public static final int META_TYPE_FORMAT_LIB = 1;
    
    public static final String BEAN_NAME = "dmImpExpBean";    
    
    /**
     * Login name of the requesting user, compared with m_owner in validateExport.
     */
    private String m_user;
    private String m_name;
    private String m_owner;
    private String m_file;
    private int    m_mode;
    private int    m_metaType;
    private String m_pageTitle;
    private String m_browserTitle;
    private String m_pageInstruction;
    private String m_actionButtonText;
    private Locale m_locale;
    private String m_impExpDestination;
    
    private MetadataDescriptionBuilder m_metadata;
    
    private static Category s_log = Category.getInstance(DMImpExpBean.class);
    
    /**
     * A metaType other than the two constants leaves the title, instruction and destination null,
     * and the browser title is then built from a null title.
     */
    public DMImpExpBean(PageInfo pageInfo, int mode, int metaType) {
        m_mode     = mode;
        m_metaType = metaType;
        m_locale   = pageInfo.getServletRequest().getLocale();
        m_user     = LoginUtil.getUserName(pageInfo.getServletRequest());
        
        ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);

        if ( getDefinitionMetaType() ) {
            m_pageTitle         = rb.getString( ( m_mode == MODE_EXPORT ) ? "EXPORT_MASKING_DEFINITION" : "IMPORT_MASKING_DEFINITION" );
            m_pageInstruction   = rb.getString( ( m_mode == MODE_EXPORT ) ? "EXPORT_MASKING_DEFINITION_INSTRUCTION" : "IMPORT_MASKING_DEFINITION_INSTRUCTION" );
            m_impExpDestination = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext())+"/database/masking/definitions";
        } else if ( getFormatLibMetaType() ) {
            m_pageTitle         = rb.getString( ( m_mode == MODE_EXPORT ) ? "EXPORT_FORMAT_LIBRARY" : "IMPORT_FORMAT_LIBRARY" );
            m_pageInstruction   = rb.getString( ( m_mode == MODE_EXPORT ) ? "EXPORT_FORMAT_LIBRARY_INSTRUCTION" : "IMPORT_FORMAT_LIBRARY_INSTRUCTION" );
            m_impExpDestination = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext())+"/database/masking/ruleTemplates";
        }
        m_browserTitle      = CMUIUtils.getBrowserTitle(pageInfo.getServletRequest(),  m_pageTitle );
        // The action button reads "EXPORT" text when exporting and "CONTINUE" text otherwise.
        m_actionButtonText  = rb.getString( m_mode == MODE_EXPORT ? "EXPORT" : "CONTINUE" );
    }
    
    public void setExportObjectAttributes(final String name, final String owner) {
        m_name = name;
        m_owner = owner;
    }
    
    /**
     * Compares case-insensitively by upper-casing both names, so user "dmuser" may export an
     * object owned by "DMUSER"; a null owner or user always gives false.
     */
    public boolean validateExport() {
        if ((m_owner != null) && (m_user != null))
            return m_user.toUpperCase().equals(m_owner.toUpperCase());
        else
            return false;
    }
    
    /**
     * For definitions, setExportObjectAttributes must be called first so name and owner are set;
     * for the format library they are not used.
     */
    public void startExport(PageInfo pageInfo) {
        Connection connection = null;
        
        try {
            connection = CMDBUtils.getRepConnection(pageInfo.getServletRequest(), pageInfo.getServletContext());
            // If the metadata type matches neither constant, m_metadata keeps its previous value.
            if ( getDefinitionMetaType() ) {
                m_metadata = ImpExpHandler.getMaskingDefinition(connection, m_name, m_owner);
            } else if ( getFormatLibMetaType() ) {
                m_metadata = ImpExpHandler.getMaskingFormats(connection);
            }
        } catch (SQLException e) {
            // An SQLException clears m_metadata, is logged and is rethrown unchecked so the
            // caller does not proceed with missing or stale metadata.
            m_metadata = null;
            s_log.error("Failed to read masking metadata for export", e);
            throw new RuntimeException(e);
        }
        finally {
            // The repository connection is closed on both success and failure.
            JDBCUtil.close(connection);
        }
    }

    /**
     * Null before startExport has run or after it failed.
     */
    public MetadataDescriptionBuilder getMetadataObject() {
        return m_metadata;
    }
    
    public boolean getDefinitionMetaType() {
        return ( META_TYPE_DEFINITION == m_metaType );
    }
    
    public boolean getFormatLibMetaType() {
        return ( META_TYPE_FORMAT_LIB == m_metaType );
    }
    
    public boolean getImport() {
        return ( MODE_IMPORT == m_mode );
    }
    
    public boolean getExport() {
        return ( MODE_EXPORT == m_mode );
    }
    
    public String getPageTitle() {
        return m_pageTitle;
    }
    
    public String getBrowserTitle() {
        return m_browserTitle;
    }

    public String getPageInstruction() {
        return m_pageInstruction;
    }
    
    public String getActionButtonText() {
        return m_actionButtonText;
    }
    
    public String getImpExpDestination() {
        return m_impExpDestination;
    }
    
    public void setFileName(String file) {
        m_file = file;
    }
    
    public String getFileName() {
        return m_file;
    }
}
