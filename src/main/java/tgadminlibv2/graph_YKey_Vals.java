package tgadminlibv2;

import java.util.List;

/** One x value of a multi-series chart (TGAdminLib.get_2d_multi_chart): series names, their values and a total. */
public class graph_YKey_Vals {

    /**
     * Raw List types: the element types rest with the code that fills these lists.
     */
    public List yKeyList;
    public List yValueList;
    public String total;
}
