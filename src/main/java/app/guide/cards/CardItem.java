package app.guide.cards;

public class CardItem {
    public String title; // название картинки
    public int imageRes; // ИД ресурса, который показываем на экране
    /**
     * Colour resource id, passed on to ContentFragment with the other fields.
     */
    public int colorRes;
    public boolean premium; // Премиум или нет

    public CardItem(String title, int imageRes, int colorRes, boolean premium) {
        this.title = title;
        this.imageRes = imageRes;
        this.colorRes = colorRes;
        this.premium = premium;
    }
}
