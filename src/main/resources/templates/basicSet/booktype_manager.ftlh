<!DOCTYPE html>
<meta charset="UTF-8"><title>Book types</title>
<form method="post" action="searchBookType">pageNum <input name="pageNum" value="1"> pageSize <input name="pageSize" value="10"> <button>searchBookType</button></form>
<form method="post" action="saveBookType">id <input name="id"> name <input name="name"> status <input name="status" value="1"> <button>saveBookType</button></form>
