package com.dravaria.utils;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the sticky section header over the list after the items are drawn; the headers themselves
 * come from the StickyHeaderInterface.
 */
public class StickHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private StickyHeaderInterface headerInterface;
    /**
     * Height of the header last measured, read by findHeaderChildAt to line up the contact test
     * with the drawn header.
     */
    private int headerHeight;

    public StickHeaderItemDecoration(@NonNull StickyHeaderInterface listener) {
        this.headerInterface = listener;
    }

    private void drawHeader(Canvas c, View header) {
        c.save();
        // A zero translation: the header is drawn at the top of the list with no offset.
        c.translate(0, 0);
        header.draw(c);
        c.restore();
    }

    private void measureAndLayoutHeader(ViewGroup parent, View header) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        // Height is UNSPECIFIED so that a wrap_content header takes its natural height instead of
        // the list's full height.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        // Reads the header's own layout params, so the inflated view must carry them; inflating
        // with the parent and attachToRoot false supplies them.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(
                widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(),
                header.getLayoutParams().width
        );

        int childHeightSpec = ViewGroup.getChildMeasureSpec(
                heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(),
                header.getLayoutParams().height
        );

        header.measure(childWidthSpec, childHeightSpec);
        // Laid out at the origin, so getBottom() after this equals the measured height and is the
        // y used for the contact test.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        headerHeight = header.getMeasuredHeight();
    }

    /**
     * Returns the visible child whose vertical span covers y, or null when no child covers it.
     */
    private View findHeaderChildAt(RecyclerView parent, int y, int stickyPosition) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int extraPadding = 0;
            if (stickyPosition != i) {
                int childAdapterPosition = parent.getChildAdapterPosition(child);
                // Если видимый элемент является хедером,
                // то прибавить высоту сохраненного xедера.
                if (headerInterface.isStickyPosition(childAdapterPosition)) {
                    // A visible header may differ in height from the stored sticky header; this
                    // makes up the difference so the push begins when the sticky header's bottom
                    // is reached.
                    extraPadding = headerHeight - child.getHeight();
                }
            }

            // Проверяем перескаем ли мы по y шапку
            int childTop = child.getTop() > 0 ? child.getBottom() + extraPadding : child.getBottom();
            if (childTop > y && child.getTop() <= y) {
                return child;
            }
        }
        return null;
    }

    /**
     * A new header view is inflated and bound on every draw pass, so bindHeaderView must be cheap
     * and free of side effects.
     */
    private View createHeaderView(int stickyPosition, RecyclerView parent) {
        // Получаем id layout'a из адаптера по позиции
        int headerId = headerInterface.getHeaderLayoutId(stickyPosition);
        // Заполняем xедер данными из адаптера
        View headerView = LayoutInflater.from(parent.getContext()).inflate(headerId, parent, false);
        headerInterface.bindHeaderView(headerView, stickyPosition);
        return headerView;
    }

    /**
     * Here is how this works:
     * First we must inflate the header view that we want to display
     * Then we must measure and layout this view with the recyclerview dimensions
     * This is the important part. If we don't do this, the view will not display
     * Then we must find the child view that is below the header
     * Then we check if we are currently pushing the header
     * If we are pushing the header, we must translate the header view
     * Otherwise, we just draw the header without a translation
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The header is found from the first visible child: it belongs to the group of that
        // child's adapter position.
        super.onDrawOver(c, parent, state);
        View firstChildInView = parent.getChildAt(0);
        if(firstChildInView == null)
            return;

        int firstChildInViewPos = parent.getChildAdapterPosition(firstChildInView);
        // NO_POSITION is returned while the child is being removed or the adapter changed, and no
        // header can be found for it then.
        if (firstChildInViewPos == RecyclerView.NO_POSITION)
            return;

        int stickyPosition = headerInterface.getHeaderPosition(firstChildInViewPos);
        View headerView = createHeaderView(stickyPosition, parent);
        measureAndLayoutHeader(parent, headerView);
        View childInContact = findHeaderChildAt(parent, headerView.getBottom(), stickyPosition);

        // When the next group's header touches the sticky header, the sticky one is drawn pushed
        // up instead of overlapping.
        Boolean adapterHasHeader = childInContact != null
                && headerInterface.isStickyPosition(parent.getChildAdapterPosition(childInContact));
        if (adapterHasHeader) {
            drawPushingHeader(c, headerView, childInContact);
        } else {
            drawHeader(c, headerView);
        }
    }

    private void drawPushingHeader(Canvas c, View header, View currentHeader) {
        // Negative once the next header is above the sticky header's height, e.g. a top of 30 with
        // a 48 px header gives -18, sliding the sticky one partly off screen.
        int marginTop = currentHeader.getTop() - header.getHeight();
        c.save();
        c.translate(0, marginTop);
        header.draw(c);
        c.restore();
    }

    public interface StickyHeaderInterface {
        // Возвращает индекс первого (любого) элемента группы в списке
        int getHeaderPosition(int itemPosition);
        // Возвращает id layout'a xедера
        int getHeaderLayoutId(int headerPosition);
        // Наполняет xедер данными из элемента по индексу
        void bindHeaderView(View header, int headerPosition);
        // Является ли элемент xедером
        boolean isStickyPosition(int itemPosition);
    }
}
