/*
 * Keeps a trade window consistent as its export and import selectors move. changedControl is the
 * window itself, and every child control is found under it by SID. Code 21 turns the export amount
 * into carriages, caps it at the city's carriage count, and sets the import selector's range to
 * ten times the export. Code 22 only mirrors the import amount. Codes 23 and 24 link export and
 * import one-to-one, each side copying into the other. Every path ends by showing the lot button
 * only when the amounts are positive and both the ExportImg and ImportImg windows carry an image
 * name.
 */
package com.solvadex.feodals2.UI.scrolls;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.UIButton;
import com.solvadex.feodals2.UI.UISelector;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.data.GameState;

public class ITradeScroll implements IScroll {
    /**
     * Accepted codes are 21 to 24; any other value does nothing.
     */
    private int type_action;

    /**
     * Number of carriages computed by the last code-21 scroll.
     */
    private int value;
    /**
     * Export amount on the last scroll; for code 24 it holds the import amount, because both sides
     * are kept equal.
     */
    private int currentCount;
    /**
     * Import amount, read only by codes 21 and 22.
     */
    private int totalCount;
    private Control changedControl;
    /**
     * Both image names are fetched again on each scroll and only tested for null.
     */
    private String exportImageName;
    private String importImageName;

    /**
     * changedControl must be the trade window container, not a label, since onScroll resolves all
     * children through getControlBySID.
     */
    public ITradeScroll(int type, Control changedControl) {
        this.type_action = type;
        this.changedControl = changedControl;
    }

    public void onScroll()
    {
        switch (type_action){
            case 21:
                this.currentCount = ((UISelector)changedControl.getControlBySID("ExportSelector")).getCurrentCount();
                // The import count is read before the export may be capped below, so the button
                // test uses the import value as it stood before this scroll.
                this.totalCount = ((UISelector)changedControl.getControlBySID("ImportSelector")).getCurrentCount();
                // number of carriages needed, rounded up
                this.value = (this.currentCount % GameState.currentCity.getCarriageCapacity() == 0)?(this.currentCount / GameState.currentCity.getCarriageCapacity()):(this.currentCount / GameState.currentCity.getCarriageCapacity()+1);

                // limit the export to what the available carriages can carry
                if(this.value > GameState.currentCity.carriage)
                {
                    // Example with capacity 100 and 2 carriages: an export of 250 needs 250/100 +
                    // 1 = 3 carriages. That is more than 2, so value becomes 2 and the export
                    // snaps to 200, which is written back into the selector.
                    this.value = GameState.currentCity.carriage;
                    this.currentCount = this.value * GameState.currentCity.getCarriageCapacity();
                    ((UISelector)changedControl.getControlBySID("ExportSelector")).setCurrentCount(this.currentCount);
                }

                ((UIText)changedControl.getControlBySID("TextCarriages")).setText(""+this.value+"/"+GameState.currentCity.carriage);

                ((UIText)changedControl.getControlBySID("TextExport")).setText(""+this.currentCount);
                ((UISelector)changedControl.getControlBySID("ImportSelector")).setGlobalCount(this.currentCount*10);
                // Both amounts must be positive before the image names are checked at all.
                if (this.currentCount > 0 && this.totalCount > 0) {
                    exportImageName = ((UIWindow)changedControl.getControlBySID("ExportImg")).getImageName();
                    importImageName = ((UIWindow)changedControl.getControlBySID("ImportImg")).getImageName();
                    // A null name on either image window keeps the button hidden even when both
                    // amounts are positive.
                    if (exportImageName == null || importImageName == null ) {
                        ((UIButton)changedControl.getControlBySID("ButtonMakeLot")).hide();
                    } else {
                        ((UIButton)changedControl.getControlBySID("ButtonMakeLot")).show();
                    }
                }else{
                    ((UIButton)changedControl.getControlBySID("ButtonMakeLot")).hide();
                }
                break;
            // Changes only the import label and the button; the export side and the carriage count
            // are left as they are.
            case 22:
                this.currentCount = ((UISelector)changedControl.getControlBySID("ExportSelector")).getCurrentCount();
                this.totalCount = ((UISelector)changedControl.getControlBySID("ImportSelector")).getCurrentCount();
                ((UIText)changedControl.getControlBySID("TextImport")).setText(""+this.totalCount);
                if (this.currentCount > 0 && this.totalCount > 0) {
                    exportImageName = ((UIWindow)changedControl.getControlBySID("ExportImg")).getImageName();
                    importImageName = ((UIWindow)changedControl.getControlBySID("ImportImg")).getImageName();
                    if (exportImageName == null || importImageName == null ) {
                        ((UIButton)changedControl.getControlBySID("ButtonMakeLot")).hide();
                    } else {
                        ((UIButton)changedControl.getControlBySID("ButtonMakeLot")).show();
                    }
                }else{
                    ((UIButton)changedControl.getControlBySID("ButtonMakeLot")).hide();
                }
                break;
            // The export count is copied into the import selector and both labels, so the lot
            // trades one to one. This branch drives ButtonMakeNpcLot instead of ButtonMakeLot.
            case 23:
                this.currentCount = ((UISelector)changedControl.getControlBySID("ExportSelector")).getCurrentCount();
                ((UIText)changedControl.getControlBySID("TextExport")).setText(""+this.currentCount);
                ((UISelector)changedControl.getControlBySID("ImportSelector")).setCurrentCount(this.currentCount);
                ((UIText)changedControl.getControlBySID("TextImport")).setText(""+this.currentCount);
                // Only the export count is tested, because the import side was just set equal to
                // it.
                if (this.currentCount > 0 ) {
                    exportImageName = ((UIWindow)changedControl.getControlBySID("ExportImg")).getImageName();
                    importImageName = ((UIWindow)changedControl.getControlBySID("ImportImg")).getImageName();
                    if (exportImageName == null || importImageName == null ) {
                        ((UIButton)changedControl.getControlBySID("ButtonMakeNpcLot")).hide();
                    } else {
                        ((UIButton)changedControl.getControlBySID("ButtonMakeNpcLot")).show();
                    }
                }else{
                    ((UIButton)changedControl.getControlBySID("ButtonMakeNpcLot")).hide();
                }
                break;
            // Mirror of code 23 driven from the import selector: both labels and the export
            // selector take the import count.
            case 24:
                this.currentCount = ((UISelector)changedControl.getControlBySID("ImportSelector")).getCurrentCount();
                ((UIText)changedControl.getControlBySID("TextExport")).setText(""+this.currentCount);
                ((UISelector)changedControl.getControlBySID("ExportSelector")).setCurrentCount(this.currentCount);
                ((UIText)changedControl.getControlBySID("TextImport")).setText(""+this.currentCount);
                if (this.currentCount > 0 ) {
                    exportImageName = ((UIWindow)changedControl.getControlBySID("ExportImg")).getImageName();
                    importImageName = ((UIWindow)changedControl.getControlBySID("ImportImg")).getImageName();
                    if (exportImageName == null || importImageName == null ) {
                        ((UIButton)changedControl.getControlBySID("ButtonMakeNpcLot")).hide();
                    } else {
                        ((UIButton)changedControl.getControlBySID("ButtonMakeNpcLot")).show();
                    }
                }else{
                    ((UIButton)changedControl.getControlBySID("ButtonMakeNpcLot")).hide();
                }
                break;
            default: break;
        }
    }
}
