package ralvelin;

import java.util.List;

/**
 * The units linked to one main unit under one privilege, as the login collects them into
 * glbObj.non_academic_unit_to_inst_details_map (key "mainunitid-PRIVILEGE"). The lists run in
 * step: entry x of each describes the same linked unit.
 */
public class LinkedUnitsObj
{
    /**
     * All five lists must have the same length, and an index valid in one must be valid in each.
     */
    public List<String> LinkedInstid = null;
    public List<String> LinkedInstNames = null;
    public List<String> LinkedInstCid = null;
    public List<String> LinkedInstStudView = null;
    public List<String> LinkedInstRcptBook = null;
}
