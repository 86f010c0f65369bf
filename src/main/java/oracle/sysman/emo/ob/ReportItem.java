package oracle.sysman.emo.ob;

import java.util.ArrayList;

/** The ReportItem Class.
 *
 * The ReportItem class is a storage class for report information.
 */
public class ReportItem
{
    /** The id of the report. */
    private String m_id = null;
    /** The type of the report. */
    private String m_type = null;
    /** The status of the report. */
    private String m_status = null;

    /** The volumes moved to vault, from vault during a report. */
    private ArrayList m_volumes_moved = null;

    /** The text of the report. */
    private String m_text = null;

    private String m_xml_product = null;
    private String m_xml_location = null;
    private String m_xml_type = null;
    private String m_xml_customer_id = null;
    private ArrayList m_row_list = null;

    private String m_row_volume = null;
    private String m_row_barcode = null;
    private String m_row_next_location = null;
    private String m_row_move_date = null;
    private String m_row_status = null;
    private String m_row_exception_location = null;

    /** Set volumes moved.
     * @param volumesMoved a list of volumes moved to or from vault
     * during a report.
     */
    public void setVolumesMoved(ArrayList volumesMoved)
    {
        m_volumes_moved = volumesMoved;
    }
    /** Get volumes moved.
     */
    public ArrayList getVolumesMoved()
    {
        return m_volumes_moved;
    }

    /** Set the Id of the report.
     * @param id the Id of the report.
     */
    public void setId(String id)
    {
        m_id = id;
    }

    /** Get the Id of the report.
     * @returns the Id of the report.
     */
    public String getId()
    {
        return m_id;
    }

    /** Set the Type of the report.
     * @param type the Type of the report.
     */
    public void setType(String type)
    {
        m_type = type;
    }

    /** Get the type of the report.
     * @returns the type of the report.
     */
    public String getType()
    {
        return m_type;
    }

    /** Set the status of the report.
     * @param status the status of the report.
     */
    public void setStatus(String status)
    {
        m_status = status;
    }

    /** Get the status of the report.
     * @returns the status of the report.
     */
    public String getStatus()
    {
        return m_status;
    }

    /** Set the text of the report.
     * @param text the text of the report.
     */
    public void setText(String text)
    {
        m_text = text;
    }

    /** Get the text of the report.
     * @returns the text of the report.
     */
    public String getText()
    {
        return m_text;
    }

    public void setProduct(String product)
    {
        m_xml_product = product;
    }

    public String getProduct()
    {
        return m_xml_product;
    }

    public void setLocation(String location)
    {
        m_xml_location = location;
    }

    public String getLocation()
    {
        return m_xml_location;
    }

    public void setCustomerID(String customer_id)
    {
        m_xml_customer_id = customer_id;
    }

    public String getCustomerID()
    {
        return m_xml_customer_id;
    }

    public void setReportType(String report_type)
    {
        m_xml_type = report_type;
    }

    public String getReportType()
    {
        return m_xml_type;
    }

    public void setRowList(ArrayList row_list)
    {
        m_row_list = row_list;
    }

    public ArrayList getRowList()
    {
        return m_row_list;
    }

    public void setRowVolume(String row_volume)
    {
        m_row_volume = row_volume;
    }

    public String getRowVolume()
    {
        return m_row_volume;
    }

    public void setRowBarcode(String row_barcode)
    {
        m_row_barcode = row_barcode;
    }

    public String getRowBarcode()
    {
        return m_row_barcode;
    }

    public void setRowNextLocation(String row_next_location)
    {
        m_row_next_location = row_next_location;
    }

    public String getRowNextLocation()
    {
        return m_row_next_location;
    }

    public void setRowMoveDate(String row_move_date)
    {
        m_row_move_date = row_move_date;
    }

    public String getRowMoveDate()
    {
        return m_row_move_date;
    }

    public void setRowExceptionLocation(String row_exception_location)
    {
        m_row_exception_location = row_exception_location;
    }

    public String getRowExceptionLocation()
    {
        return m_row_exception_location;
    }

    public void setRowStatus(String row_status)
    {
        m_row_status = row_status;
    }

    public String getRowStatus()
    {
        return m_row_status;
    }

}
