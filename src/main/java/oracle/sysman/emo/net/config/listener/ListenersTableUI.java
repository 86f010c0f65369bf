/*
 * Backs a paged, sortable listener table in which each row holds a listener's name, an address
 * layout node, a localized started/stopped status, and its target name or a no-target label.
 * setListeners localizes the column headings, stores the Listeners source and calls populate,
 * which fills the row list with null placeholders sized to the listener count. Rows are built from
 * ListenerBean data only when getDataAt reads them, or when initializeBeforeSorting fills every
 * gap before a sort. deleteListener, updateListener and addListener edit the row list in place.
 * getUrlAt turns name cells into edit links and target cells into target-page links, using state
 * set by setDefaultControllerURL and setHomeURLContext.
 */
package oracle.sysman.emo.net.config.listener;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.LabeledFieldLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.sysman.db.rsc.net.common.CommonMsg;
import oracle.sysman.db.rsc.net.lsnr.ListenerMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.emo.net.common.CommonDataSource;
import oracle.sysman.emo.net.common.TargetInfo;
import oracle.sysman.emo.net.common.addr.ProtocolAddress;

import org.apache.log4j.Category;

public class ListenersTableUI extends CommonDataSource {

  private static final Category s_log = Category.getInstance("emo.net");

  protected Listeners     m_listeners;
  private ServletContext  m_servletContext;
  private HttpServletRequest  m_request;

  /**
   * Set by populate and read by constructRow, so no row can be built before populate has run.
   */
  private Locale          m_locale; /*the locale*/

  /**
   * Resource keys filled in by the static block and resolved into m_columnNames by setListeners,
   * one per column in the same order as the row data.
   */
  private static final String[] m_columnNameIDs;
  // the heading text
  private String          m_header;

  // listener controller name
  private String m_defaultControllerURL = null;
  //Target Type
  private String  m_targetType;

  // indices into data
  public static final int LISTENER_NAME             = 0;
  /**
   * These positions match the element order built by constructRow; LISTENER_PROT_ADDR is marked
   * not sortable in populate because its cell holds a UINode rather than text.
   */
  public static final int LISTENER_PROT_ADDR        = 1;
  public static final int LISTENER_STATUS           = 2;
  public static final int LISTENER_IS_TARGET        = 3;

  public static final int DEFBLOCKSIZE = 5;
  /**
   * Listeners Table UI
   */
  public ListenersTableUI()
  {
    // m_columnTypes is declared further down, but as a static field it is set when the class
    // loads, before any constructor runs; DEFBLOCKSIZE of 5 is passed as the block size.
    super(m_columnTypes);
    setBlockSize(DEFBLOCKSIZE);
  }

  /**
   * Base URL for the edit links that getUrlAt builds for column 0.
   */
  public void setDefaultControllerURL( String defaultControllerURL ) {
        m_defaultControllerURL = defaultControllerURL;
        if( s_log.isDebugEnabled() )
          s_log.debug("defaultControllerURL : " + defaultControllerURL );
    }


  /**
   * Set the servlet context and request objects and also target type
   *
   * @param servletContext    servlet context
   * @param request    request
   * @param targetType Target Type
   *
  **/

  public void setHomeURLContext(ServletContext servletContext, HttpServletRequest request, String targetType)
    {
        // These three values are read only by getUrlAt, when it builds the target link for column
        // 3.
        this.m_servletContext  = servletContext;
        this.m_request         = request;
        this.m_targetType      = targetType;
    }
    
   public ListenersTableUI getlistenersUI()
   {
     return this;
   }

  /**
   * Get an item from this data source.
   *
   * @param rowIndex the data item's row.
   * @param columnIndex the data item's column.
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // Rows start as null placeholders from populate, and the first read of any cell in a row
    // builds the whole row from the listener at the same index and caches it in m_rows. If the
    // lookup throws or returns null, the slot stays null and the call still goes on to the
    // superclass read.
    if( m_rows.get(rowIndex) == null) {
      ListenerBean listener = null;
      try{
        listener = m_listeners.getListenerAt(rowIndex);
      }
      catch(Exception e){
        if( s_log.isDebugEnabled() )
          s_log.debug("ListenersTableUI: Error while trying to get listener at  " + rowIndex);
      }
      if( listener != null)
        m_rows.set( rowIndex, constructRow( listener ) );
    }

    return super.getDataAt(rowIndex, columnIndex);
  }

  /**
   * Sort the listeners table by specified column
   * @param columnIndex  column index
   */
  public void initializeBeforeSorting(int columnIndex)
  {
    if( s_log.isDebugEnabled() ) {
      s_log.debug("ListenersTableUI: initializeBeforeSorting : IN by columnIndex " + columnIndex );
      s_log.debug("The row size is " + getRowCount());
    }
    
    // Every null slot is filled before sorting so that comparators see complete rows; this repeats
    // the lazy build of getDataAt for all indices, with the same skip on a failed lookup.
    for(int i = 0; i < m_rows.size(); i++) {
      if( m_rows.get(i) == null) {
        if( s_log.isDebugEnabled() )
          s_log.debug("The row at " + i + " is null ");
        ListenerBean listener = null;
        try {
          listener = m_listeners.getListenerAt(i);
        }
        catch(Exception e) {
          if( s_log.isDebugEnabled() )
            s_log.debug("ListenersTableUI: Error while trying to get listener at  " + i);
        }
        if( listener != null) {
           m_rows.set( i, constructRow( listener ) );
           if( s_log.isDebugEnabled() ) {
             s_log.debug("The new listener bean has been set At " + i);
             s_log.debug("The row count now is " + getRowCount());
           }
        }
      }
    }
    if( s_log.isDebugEnabled() )
    s_log.debug("ListenersTableUI:initializeBeforeSorting: OUT The total row count is " + getRowCount());
  }

  /**
   * Set the listeners object from which this table is populated by this UI bean
   * @param listeners Listeners
   * @param locale Locale
   */
     
  public void setListeners( Listeners listeners, Locale locale )
  {

    // localize the m_columnNames
    m_columnNames = new String[m_columnNameIDs.length];

    // Column headings are looked up in the caller's locale, one per key in m_columnNameIDs.
    ResourceBundle rb = ResourceBundle.getBundle( ListenerMsg.class.getName(), locale );

    for(int i = 0; i < m_columnNameIDs.length; i++)
      m_columnNames[i] = rb.getString(m_columnNameIDs[i]);

    m_listeners = listeners;

    // populate must follow the assignment of m_listeners because it reads the listener count from
    // it.
    populate(locale);

    // Need to create the header; format includes some java.text.MessageFormat-isms

    MessageFormat msgFmt = new MessageFormat(rb.getString("LISTENERS_HDR"));
    String[] args = new String[1];
    String tnsAdmin = listeners.getTNSAdmin();
    // A null TNS admin value becomes an empty string, so the header format still receives its one
    // argument.
    if(tnsAdmin != null)
      args[0] = tnsAdmin;
    else
      args[0] = "";
    m_header = msgFmt.format(args);
  }

  /**
   * Delete listener from the table
   * @param listenerName Listener Name
   */
  public void deleteListener(String listenerName) {
    // Only rows already built are compared, since null placeholders are skipped; the first name
    // matching regardless of case is removed with removeItemAt and the loop stops.
    for(int i = 0; i < m_rows.size(); i++) {
      Object[] row = null;
      if ( m_rows.get(i) != null ) {
        row = (Object[]) m_rows.get(i);
        if ( ( (String) row[0]).equalsIgnoreCase(listenerName) ) { //ignore case?
          removeItemAt(i);
          if( s_log.isDebugEnabled() )
            s_log.debug("ListenersUI : Listener " + listenerName + " removed from UI" );
          return;
        }
      }
    }
  }

  /**
   * Update the listener table
   * @param listenerName Listener Name
   */
  public void updateListener(String listenerName) {
    // Finds the built row whose name matches regardless of case and rebuilds it from the current
    // ListenerBean of that name. After the first match it returns whether or not the lookup
    // succeeded, so the old row stays if the lookup throws or yields null.
    for(int i = 0; i < m_rows.size(); i++) {
      Object[] row = null;
      if ( m_rows.get(i) != null ) {
        row = (Object[]) m_rows.get(i);
        if ( ( (String) row[0]).equalsIgnoreCase(listenerName) ) { //ignore case?
          ListenerBean listener = null;
          try{
            listener = m_listeners.getListener(listenerName);
            if( listener != null) {
               m_rows.set( i, constructRow( listener ) );
               if(s_log.isDebugEnabled())
                s_log.debug("Selectively updating the listener " + listenerName );
            }
            return;
          }
          catch(Exception e){
            if( s_log.isDebugEnabled() )
              s_log.debug("ListenersTableUI: Error while trying to get listener " + listenerName );
          }
          return;
        }
      }
    }
  }

  /**
   * Add listener into the table
   * @param listener Listener
   */
  public void addListener(ListenerBean listener) {
    if( s_log.isDebugEnabled() )
      s_log.debug("Adding row for listener " + listener.getName());
    // The new row is built right away rather than left as a placeholder, and it is appended after
    // the existing rows.
    m_rows.add(constructRow(listener));
  }

  /**
   * Construct the table row
   * @param listener Listener
   * @return Object
   */
  private Object[] constructRow(ListenerBean listener)
  {
    // Uses m_locale from populate for both the status strings and the address labels.
    ResourceBundle rb = ResourceBundle.getBundle(ListenerMsg.class.getName(), m_locale);

    Vector addres = listener.getAddresses();

    UINode uinode = getAddressUINodes(addres, m_locale);

    TargetInfo targetInfo = listener.getTargetInfo();
    // Element order follows the LISTENER_* indices: the name, the address node, a localized status
    // chosen by getState, and the target name or the NO_LSN_TARGET text when the listener has no
    // TargetInfo.
    return new Object[]{listener.getName(),
                        uinode,
                        listener.getState() ? rb.getString("LISTENER_STATUS_STARTED"):rb.getString("LISTENER_STATUS_STOPPED"),
                        targetInfo != null ? targetInfo.m_targetName : rb.getString("NO_LSN_TARGET")};
  }

  /**
   * Get the URL for the datagrid cells
   * @param rowIndex row index
   * @param columnIndex column index
   * @return String URL
   */
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    // Column 0 yields the controller URL with the listener name as id and event edit; for example,
    // a listener named LISTENER gives the controller URL followed by ?id=LISTENER&event=edit.
    if (columnIndex == 0) {
      if (s_log.isDebugEnabled() )
        s_log.debug("Edit URL= " + m_defaultControllerURL + "?id=" + getDataAt(rowIndex, columnIndex));
      return m_defaultControllerURL + "?id=" + getDataAt(rowIndex, columnIndex) + "&event=" + "edit";
    }
    else if (columnIndex == 3) {
      // Column 3 looks the listener up again by the name in column 0 and links to its target page
      // only when it has TargetInfo; a failed lookup, a non-target listener and every other column
      // give null.
      ListenerBean listener = null;
      try{
        String listenerName = (String)getDataAt(rowIndex, 0);
        listener = m_listeners.getListener(listenerName);
      } catch(Exception e) {
            if( s_log.isDebugEnabled() )
              s_log.debug("ListenersTableUI: Error while trying to get listener at  " + rowIndex);
      }
      if( listener != null ) {
        if (listener.getTargetInfo() != null) {
            if( s_log.isDebugEnabled() )  s_log.debug("Target listener");
            return TargetUtil.getTargetDest(m_servletContext,m_request,null , listener.getTargetInfo().m_targetName, m_targetType , null);
        } else {
            if( s_log.isDebugEnabled() )  s_log.debug("NOT A Target listener");
        }
      }
    }
    return null;

  }

  /**
   * Populate the datagrid table
   * @param locale   locale
   */
  public void populate(Locale locale)
  {
    m_locale = locale;

    int count = m_listeners.getListenersCount();
    if( s_log.isDebugEnabled() )
      s_log.debug("listener count : " + count);
    // One null placeholder per listener, filled later by getDataAt or initializeBeforeSorting;
    // replacing the list drops any rows built by an earlier call.
    m_rows = new ArrayList<>(count);
    for ( int i = 0; i < count; i++)
     m_rows.add(null);

    // Sort state is reset on each populate, and the address column is excluded from sorting
    // because its cells are layout nodes.
    initializeColumnSortStatus();
    setNotSortableColumns( new int[] {  LISTENER_PROT_ADDR } );
    setColumnComparators();
  };

  /** The column types.
   */
  private static final int[] m_columnTypes =
  {
    100,  /* listener_name */
    108,  /* protocol addresses */
    0,  /* listener status */
    100  /* listener target */
  };

  /**
   * The keys are in column order and are resolved against the ListenerMsg bundle in setListeners.
   */
  static
  {
    // localize the m_columnNames
    m_columnNameIDs= new String[]
    {
      "LISTENERS_NAME_COL",          /* listener_name */
      "LISTENERS_ADDRESS_COL",       /* protocol addresses */
      "LISTENER_STATUS_COL",         /* listener status */
      "LISTENER_ISTARGET_COL"        /* listener target*/
    };
  }

  /**
   * Get listeners addresses UI nodes
   * @param addres Addresses
   * @param locale Locale
   * @return UINode
   */
  private UINode getAddressUINodes (Vector addres, Locale locale) {

    ResourceBundle rb = ResourceBundle.getBundle(CommonMsg.class.getName(), locale);

    UINode[] addrList  = new UINode[1];

    StackLayoutBean addressesStackLayoutBean = new StackLayoutBean();

    // Each address becomes a flow layout holding a labeled field layout: the protocol label and
    // value come first, then one label/value pair per parameter. Each label comes from paramIDs[i]
    // in CommonMsg and each value from getParam(params[i]), both read at the same index. From the
    // second address on, a 0 by 4 spacer precedes the fields, so two addresses give two stacked
    // flows with one spacer between them. An empty vector returns an empty stack.
    for (int j=0; j<addres.size(); j++ ) {

       ProtocolAddress protAddr = (ProtocolAddress)addres.elementAt(j);

       FlowLayoutBean flowlayoutBean = new FlowLayoutBean();

       if( j > 0)
         flowlayoutBean.addIndexedChild( new SpacerBean( 0, 4 ) );

       LabeledFieldLayoutBean labeledFieldLayoutBean = new LabeledFieldLayoutBean();
       labeledFieldLayoutBean.setLabelWidth("25%");
       labeledFieldLayoutBean.setFieldWidth("80%");
       labeledFieldLayoutBean.addIndexedChild(new StyledTextBean(rb.getString("PROTOCOL"), "OraPromptText"));
       labeledFieldLayoutBean.addIndexedChild(new StyledTextBean(protAddr.getProtocolString(), "OraDataText"));

       String[] params  = protAddr.getParams();
       String[] paramIDs  = protAddr.getParamIDs();

       for (int i = 0; i < params.length; i++){
        labeledFieldLayoutBean.addIndexedChild(new StyledTextBean(rb.getString(paramIDs[i]), "OraPromptText"));
        labeledFieldLayoutBean.addIndexedChild(new StyledTextBean(protAddr.getParam(params[i]), "OraDataText"));
       }

       flowlayoutBean.addIndexedChild(labeledFieldLayoutBean);
       addressesStackLayoutBean.addIndexedChild(flowlayoutBean);

    }
    return addressesStackLayoutBean;
  }

  /**
   * Get the title
   * @return String
   */
  public String getTitle()
  {
    String[] args = new String[1];
    args[0] = getHeader();

    // The TITLE bundle is fetched without a locale, so it uses the JVM default locale, unlike the
    // column headings; its one argument is the header built in setListeners.
    return MessageFormat.format(ResourceBundle.getBundle( SDKUIMsg.class.getName() ).getString("TITLE"), args);
  }

  /**
   * Get the header
   * @return String
   */
  public String getHeader()
  {
    return m_header;
  }
}
