package app.model

/** An item that ItemRepository streams and fetches; nothing in the app reads its members. */
class Item
